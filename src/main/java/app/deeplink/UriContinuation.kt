package app.deeplink

import android.net.Uri

/**
 * Hands the link to the exporter and returns whatever it produces.
 */
suspend fun NavDirection.onUri(uri: Uri) = exporter.handleUri(uri)
