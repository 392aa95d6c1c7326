// Stand-in for the privacy-sandbox measurement client that the ads SDK merged in (the private
// implementation inside androidx.privacysandbox.ads' MeasurementManagerFutures), as the
// continuations in src/main/java/app/deeplink call it: the MeasurementManager it wraps.
package app.deeplink

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class MeasurementClient(val measurementManager: MeasurementManager)
