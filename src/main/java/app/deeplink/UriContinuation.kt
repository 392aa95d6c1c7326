package app.deeplink

import android.net.Uri

/**
 * Hands the link to the measurement manager and returns whatever it produces.
 */
suspend fun MeasurementClient.registerTrigger(uri: Uri) = measurementManager.registerTrigger(uri)
