// Stand-in for Play's LMD overlay service interface (ILmdOverlayService); l11 calls none of its own
// members.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface v01 extends IInterface {
}
