// Stand-in for Play services' Feature (not served), the API feature that app/api's
// MissingFeatureException names as missing.
package com.google.android.gms.common;

public final class Feature {
}
