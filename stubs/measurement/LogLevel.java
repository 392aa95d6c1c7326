// Stand-in for one level of the Google Play services measurement log (tag "FA"): a message, with
// up to two values after it.
package measurement;

import android.util.Log;

public final class LogLevel {
    private final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        Log.println(priority, "FA", message + ", " + value);
    }

    public void log(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ", " + first + ", " + second);
    }
}
