// Stand-in for another of the ads SDK's privacy-sandbox clients (androidx.privacysandbox.ads' Java
// futures wrappers, not served), as app/widget's continuation calls it, under the name it gives it
// (not the app's chart view model): dialogs is the manager it wraps, handed one request.
package app.widget

import component.ComponentSource

class ChartViewModel(val dialogs: ComponentDialogs)

interface ComponentDialogs {
    suspend fun showComponent(source: ComponentSource): Any?
}
