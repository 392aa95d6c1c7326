package app.executor;

import host.FragmentHost;

import util.Helpers;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry implements Registry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();

    public static volatile ComponentRegistry sInstance;

    /**
     * Fails on a null host. The map created here is not stored in any field.
     */
    public ComponentRegistry(FragmentHost fragmentHost) {
        Helpers.checkNotNull(fragmentHost);
        new ConcurrentHashMap();
    }

    public ComponentRegistry() {}
}
