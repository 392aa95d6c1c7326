// Stand-in for one level of the Google Play services measurement log (tag "FA"): a message, with
// up to two values after it.
package r4;

import android.util.Log;

public final class a3_2 {
    private final int priority;

    public a3_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object value, String message) {
        Log.println(priority, "FA", message + ", " + value);
    }

    public void c(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ", " + first + ", " + second);
    }
}
