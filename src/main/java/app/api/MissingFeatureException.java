/*
 * Signals that a required Feature is absent. The message is "Missing " followed by the feature's
 * string form, or "null" when no feature was given.
 */
package app.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature missingFeature;

    public MissingFeatureException(Feature feature) {
        this.missingFeature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missingFeature));
    }
}
