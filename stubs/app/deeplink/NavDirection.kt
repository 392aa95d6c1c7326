// Stand-in for the navigation library's deep-link target whose exporter the continuations in
// src/main/java/app/deeplink call; only those members.
package app.deeplink

import android.net.Uri
import android.view.InputEvent

class NavDirection(val exporter: LinkExporter)

interface LinkExporter {
    suspend fun handleInput(uri: Uri, event: InputEvent): Any?
    suspend fun refresh(): Any?
    suspend fun handleUri(uri: Uri): Any?
}
