// Stand-in for the ads SDK's client of Play's LMD overlay service
// (com.google.android.play.core.lmd), as l11 reads it: b its logger, d the tasks waiting for the
// connection, g whether it is still binding, j what is told when the service dies, m the connected
// service.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class n11 {
    public final Logger b = new Logger();
    public final List d = new ArrayList();
    public boolean g;
    public IBinder.DeathRecipient j;
    public v01 m;

    public static final class Logger {
        private static final String TAG = "LmdOverlayService";

        public void c(String message) {
            Log.i(TAG, message);
        }

        public void b(Throwable error, String message, Object[] args) {
            Log.e(TAG, String.format(message, args), error);
        }
    }
}
