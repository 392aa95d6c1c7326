/*
 * Holds one default instance, created and registered with rh1 during class initialization. It
 * answers numbered requests through w: a byte flag, null, a dj1 built from the default instance, a
 * fresh instance, an lh object, the default instance, or a parser created once and shared.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends rh1 {
    /**
     * The field is volatile so that the double-checked locking in w publishes the finished parser
     * to other threads.
     */
    private static volatile zi1 zzb;
    private static final ll1 zza;
    private int zzc;
    private int zzd;
    private boolean zze;
    private int zzf;

    static {
        ll1 instance = new ll1();
        zza = instance;
        rh1.s(ll1.class, instance);
    }

    public static ll1 z() {
        return zza;
    }

    @Override
    public final Object w(int method, rh1 message) {
        if (method == 0) {
            // Request 0 throws a NullPointerException, since the code throws null.
            throw null;
        }
        // Codes are shifted down by one, so method 7 becomes index 6 and returns the parser; any
        // index above 6 throws UnsupportedOperationException.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 1) {
            return null;
        }
        if (index == 2) {
            jl1 verifier = jl1.a;
            return new dj1(zza, "", new Object[]{"", "", verifier, "", "", verifier});
        } else if (index == 3) {
            return new ll1();
        } else {
            if (index == 4) {
                return new lh(21, null);
            }
            if (index != 5) {
                if (index == 6) {
                    // Lazily create the shared parser with double-checked locking
                    zi1 parser = zzb;
                    if (parser == null) {
                        synchronized (ll1.class) {
                            // The field is read again under the lock, so two threads racing past
                            // the first check still create only one parser.
                            parser = zzb;
                            if (parser == null) {
                                parser = new qh1();
                                zzb = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
            return zza;
        }
    }
}
