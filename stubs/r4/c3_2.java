// Stand-in for the Google Play services measurement logger, with the two levels AdsUtils writes to:
// f for errors, i for warnings.
package r4;

import android.util.Log;

public final class c3_2 {
    public final a3_2 f = new a3_2(Log.ERROR);
    public final a3_2 i = new a3_2(Log.WARN);
}
