// Stand-in for the privacy-sandbox measurement client that the ads SDK merged in
// (androidx.privacysandbox.ads' MeasurementManagerFutures, not served), as the continuations in
// src/main/java/app/deeplink call it: exporter is its MeasurementManager, whose registerSource,
// getMeasurementApiStatus and registerTrigger they call as handleInput, refresh and handleUri.
package app.deeplink

import android.net.Uri
import android.view.InputEvent

class NavDirection(val exporter: LinkExporter)

interface LinkExporter {
    suspend fun handleInput(uri: Uri, event: InputEvent): Any?
    suspend fun refresh(): Any?
    suspend fun handleUri(uri: Uri): Any?
}
