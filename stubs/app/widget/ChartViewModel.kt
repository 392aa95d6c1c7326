// Stand-in for the UI library's view model that app/widget extends (not the app's chart view
// model): it only hands a component to its dialogs.
package app.widget

import component.ComponentSource

class ChartViewModel(val dialogs: ComponentDialogs)

interface ComponentDialogs {
    suspend fun showComponent(source: ComponentSource): Any?
}
