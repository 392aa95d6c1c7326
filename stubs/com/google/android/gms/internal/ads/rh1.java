// Stand-in for the ads SDK's copy of protobuf-lite's GeneratedMessageLite, as ll1 extends it:
// s(class, instance) registers a message class's default instance, w(method, message) is
// dynamicMethod.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class rh1 {
    private static final Map<Class<?>, rh1> defaultInstances = new ConcurrentHashMap<>();

    public static void s(Class<?> messageClass, rh1 defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    public abstract Object w(int method, rh1 message);
}
