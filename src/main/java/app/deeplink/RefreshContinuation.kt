package app.deeplink

/**
 * Suspends until the measurement manager gives its API status, then yields it.
 */
suspend fun MeasurementClient.getMeasurementApiStatus() = measurementManager.getMeasurementApiStatus()
