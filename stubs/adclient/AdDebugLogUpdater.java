// Stand-in for the ads SDK's ad debug-logging updater. Without Google Play services there is no
// remote setting to fetch, so the update it returns is already done and changes nothing.
package adclient;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdDebugLogUpdater {

    public AdDebugLogUpdater(Context context) {
    }

    public ListenableFuture<Object> updateEnablement() {
        return Futures.immediateFuture(null);
    }
}
