package app.deeplink

import android.net.Uri
import android.view.InputEvent

/**
 * Passes the link and its input event to the exporter unchanged.
 */
suspend fun NavDirection.onInputEvent(uri: Uri, event: InputEvent) = exporter.handleInput(uri, event)
