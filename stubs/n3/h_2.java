// Stand-in for the ads SDK's ad debug-logging updater. Without Google Play services there is no
// remote setting to fetch, so the update b() returns is already done and changes nothing.
package n3;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class h_2 {

    public h_2(Context context) {
    }

    public ListenableFuture<Object> b() {
        return Futures.immediateFuture(null);
    }
}
