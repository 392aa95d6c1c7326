/*
 * Offers a shared default registry. The FragmentHost constructor throws if the host is null and
 * otherwise keeps nothing.
 */
package app.executor;

import host.FragmentHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry implements Registry {
    public static final ComponentRegistry DEFAULT = new ComponentRegistry();

    /**
     * Volatile, so a value written by one thread is seen by the others.
     */
    public static volatile ComponentRegistry sInstance;

    public ComponentRegistry(FragmentHost fragmentHost) {
        Intrinsics.checkNotNull(fragmentHost);
        new ConcurrentHashMap();
    }

    public ComponentRegistry() {}
}
