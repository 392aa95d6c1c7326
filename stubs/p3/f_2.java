// Stand-in for the ads SDK's debug-logging state: c tells whether ad debug logging is on, read
// under the lock b.
package p3;

public final class f_2 {
    public static final Object b = new Object();
    public static boolean c;

    private f_2() {
    }
}
