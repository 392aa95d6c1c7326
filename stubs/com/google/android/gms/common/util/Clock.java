// Stand-in for Play services' Clock (not served), the clock that o00 takes from the ads SDK's
// component and hands on.
package com.google.android.gms.common.util;

public interface Clock {
}
