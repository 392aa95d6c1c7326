// Stand-in for the ads SDK's ad debug-logging updater. Without Google Play services there is no
// remote setting to fetch, so the update b() returns is already done and changes nothing.
package n3;

import android.content.Context;

import z5.a_2;

public final class h_2 {

    public h_2(Context context) {
    }

    public a_2 b() {
        a_2 update = new a_2();
        update.complete(null);
        return update;
    }
}
