/*
 * Builds a value on each call to h(), chosen by the integer a fixed at construction, from the
 * dependency b. Each case casts b to the provider type it expects and reads its value. Most cases
 * then wrap that value in a new object, while a few return b's value directly or the result of
 * parsing it. Nothing is stored between calls, because both fields are final.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import adclient.ClientFlags;
import device.DeviceContext;
import adinternal.AdServices;
import text.TextValue;
import com.google.android.gms.common.util.Clock;

public final class o00 implements kn1 {

    public final int a;
    public final sn1 b;

    /**
     * b arrives as a pn1 but is kept as an sn1. Each case downcasts it, so pairing an a with the
     * wrong provider fails with ClassCastException on the first call to h().
     */
    public o00(pn1 b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object h() {
        // Cases 0 to 28 are listed explicitly; any other a, negatives included, falls to the
        // default and builds p70.
        return switch (a) {
            case 0 ->
                    new dz0(((gz) b).a(), AdServices.instance.threads.getLooper());
            case 1 ->
                    new DeviceContext(((gz) b).a());
            case 2 ->
                    new TextValue((String) b.h());
            case 3 ->
                    new x00(((ez) b).h(), 0);
            case 4 ->
                    new x00(((ez) b).h(), 1);
            case 5 ->
                    new y00((sg0) b.h(), 0);
            case 6 ->
                    new a10(0, new gs0(16, ((gz) ((kk0) b).a).a()));
            case 7 ->
                    new b10(0, (sg0) b.h());
            case 8 ->
                    new d10(((gz) b).a());
            case 9 ->
                    new a10(1, (ru0) b.h());
            case 10 -> {
                ou holder = ou.p(((gz) ((n00) b).a).a());
                // ou.p builds a holder from the gz value. Its field D supplies the mu source and
                // its field w supplies the Clock, and f30 receives both along with 15.
                mu source = (mu) ((pn1) holder.D).h();
                Clock clock = (Clock) holder.w;
                yield new b10(1, new f30(clock, 15, source));
            }
            case 11 -> {
                Context context = (Context) b.h();
                yield new a10();
            }
            case 12 ->
                    new y00((sg0) b.h(), 1);
            case 13 ->
                    new wo(((ro) b.h()).a);
            case 14 -> {
                su0 response = ((t30) b).a();
                JSONObject object = null;
                // The JSON text comes from field z of the su0 that b supplies. A parse failure
                // makes this case return null rather than throw, so callers of h() must handle
                // null for a equal to 14.
                try {
                    String json = response.z;
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    // Malformed JSON yields null
                }
                yield object;
            }
            case 15 -> {
                q20 parts = (q20) b;
                yield new i30(new pu(((gz) parts.a).a(), ((c50) parts.b).a().f));
            }
            case 16 ->
                    new l30(((mn1) b).h());
            case 17 ->
                    new x30((g60) b.h());
            case 18 -> {
                f40 factory = (f40) b.h();
                ai flag = fi.S4;
                s31 future;
                // If flag S4 reads true, the future wraps a j90 task built from the f40 factory
                // and executor tv.f; otherwise it is the shared r41.F. hv0.e0 is applied either
                // way before the future is returned. A null flag value fails on unboxing with
                // NullPointerException.
                if ((Boolean) ClientFlags.INSTANCE.flags.read(flag)) {
                    sv executor = tv.f;
                    j90 task = new j90(factory, executor);
                    int ignored = s31.y;
                    future = new y41(task);
                } else {
                    int ignored = s31.y;
                    future = r41.F;
                }
                hv0.e0(future);
                yield future;
            }
            // This case repeats case 18 exactly.
            case 19 -> {
                f40 factory = (f40) b.h();
                ai flag = fi.S4;
                s31 future;
                if ((Boolean) ClientFlags.INSTANCE.flags.read(flag)) {
                    sv executor = tv.f;
                    j90 task = new j90(factory, executor);
                    int ignored = s31.y;
                    future = new y41(task);
                } else {
                    int ignored = s31.y;
                    future = r41.F;
                }
                hv0.e0(future);
                yield future;
            }
            case 20 ->
                    ((d20) b).h();
            case 21 ->
                    new g50(((qn1) b).h());
            case 22 -> {
                w50 provider = new w50(((qn1) b).h());
                // x is cleared before the provider is returned, so no caller sees it set.
                provider.x = false;
                yield provider;
            }
            case 23 ->
                    new z50(((qn1) b).h());
            case 24 ->
                    new g60(((qn1) b).h());
            case 25 ->
                    new k60(((qn1) b).h());
            case 26 ->
                    new q60(((qn1) b).h());
            case 27 ->
                    new s60(((qn1) b).h());
            case 28 ->
                    new z60(((qn1) b).h());
            default ->
                    new p70(((qn1) b).h());
        };
    }
}
