// Stand-in for WorkManager's Logger (androidx.work, not served), as DelayedWorkTracker calls it:
// tagWithPrefix gives the tag after "WM-", cut to fit Android's 23-character tags.
package app.work;

public abstract class Logger {

    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }
}
