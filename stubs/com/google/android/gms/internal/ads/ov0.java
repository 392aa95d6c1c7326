// Stand-in for the ads SDK's future helpers, as AdsUtils calls them: u(task, name) logs the task's
// failure under its name.
package com.google.android.gms.internal.ads;

import adclient.ClientLog;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class ov0 {

    private ov0() {
    }

    public static void u(ListenableFuture<?> task, String name) {
        Futures.addCallback(task, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable error) {
                ClientLog.error("Error in " + name, error);
            }
        }, MoreExecutors.directExecutor());
    }
}
