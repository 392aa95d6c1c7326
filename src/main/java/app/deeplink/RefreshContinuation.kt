package app.deeplink

/**
 * Suspends until the exporter's refresh returns, then yields its result.
 */
suspend fun NavDirection.refresh() = exporter.refresh()
