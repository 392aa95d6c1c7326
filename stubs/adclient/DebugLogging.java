// Stand-in for the ads SDK's debug-logging state: whether ad debug logging is on, read under LOCK.
package adclient;

public final class DebugLogging {
    public static final Object LOCK = new Object();
    public static boolean enabled;

    private DebugLogging() {
    }
}
