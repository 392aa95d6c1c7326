package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeoutException;

import futures.FutureValue;

public final class oo0 implements k61 {
    public static final oo0 a = new oo0();

    @Override
    public final FutureValue j(Object obj) {
        return obj instanceof TimeoutException ? hv0.b1(po0.a) : hv0.b1(qo0.a);
    }
}
