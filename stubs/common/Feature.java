// Stand-in for Play services' Feature (com.google.android.gms.common.Feature), the API feature that
// app/api's MissingFeatureException names as missing.
package common;

public final class Feature {
}
