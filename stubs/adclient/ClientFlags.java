// Stand-in for the ads SDK's client-side flag reader: INSTANCE.flags.read(flag) reads a flag. There
// is no flag server here, so every flag reads as its default.
package adclient;

import com.google.android.gms.internal.ads.ai;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();

    public final Flags flags = new Flags();

    public static final class Flags {

        public Object read(ai flag) {
            return flag.i();
        }
    }
}
