package f;

import android.view.View;

/**
 * View binding of the recording list page (fragment_list), by position: w the binding kind, x the
 * root layout, y the new recording button, z the list.
 */
public final class d_2 {
    public final int w;
    public final View x;
    public final View y;
    public final View z;

    public d_2(View x, View y, View z, int w, int unused) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
