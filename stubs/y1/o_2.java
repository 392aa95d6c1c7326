// Stand-in for WorkManager's Logger (androidx.work, not served), as DelayedWorkTracker calls it:
// i(tag) is tagWithPrefix, the tag after "WM-", cut to fit Android's 23-character tags.
package y1;

public abstract class o_2 {

    public static String i(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }
}
