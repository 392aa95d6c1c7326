// Stand-in for Google Play services' PackageManagerWrapper: w is the context it wraps.
package j4;

import android.content.Context;

public final class b_2 {
    public final Context w;

    public b_2(Context w) {
        this.w = w;
    }
}
