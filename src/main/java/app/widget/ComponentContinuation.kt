package app.widget

import component.ComponentSource

/**
 * Opens the component through the view model's dialogs and returns that result.
 */
suspend fun ChartViewModel.showComponent(source: ComponentSource) = dialogs.showComponent(source)
