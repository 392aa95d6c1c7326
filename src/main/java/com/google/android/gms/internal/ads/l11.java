/*
 * Runs the step that follows a successful bind: it takes the binder held at construction and turns
 * it into an overlay-service interface, using the local implementation when the binder offers one
 * and a t01 proxy otherwise. It stores the result in field m of the object held in the owner's
 * field w, then registers that object's death recipient on it. Finally it clears flag g and runs
 * the queued runnables.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

public final class l11 extends h11 {
    public final IBinder x;
    public final m11 y;

    public l11(m11 owner, IBinder binder) {
        this.x = binder;
        this.y = owner;
    }

    @Override
    public final void a() {
        n11 service = this.y.w;
        int ignored = u01.w;
        IBinder binder = this.x;
        v01 overlayService;
        if (binder == null) {
            overlayService = null;
        } else {
            // Prefer the in-process implementation, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
            overlayService = localInterface instanceof v01 ? (v01) localInterface
                    : new t01(binder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", 0);
        }
        service.m = overlayService;
        service.b.c("linkToDeath");
        try {
            service.m.asBinder().linkToDeath(service.j, 0);
        } catch (RemoteException e) {
            // A failed linkToDeath is only logged, so the queued runnables below still run.
            service.b.b(e, "linkToDeath failed", new Object[0]);
        }
        service.g = false;
        // The runnables run only after m is set, so each can use the interface; clearing d
        // afterwards keeps any from running twice.
        Iterator it = service.d.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        service.d.clear();
    }
}
