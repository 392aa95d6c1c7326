package app.deeplink

import android.net.Uri
import android.view.InputEvent

/**
 * Passes the link and its input event to the measurement manager unchanged.
 */
suspend fun MeasurementClient.registerSource(uri: Uri, event: InputEvent) = measurementManager.registerSource(uri, event)
