package app.widget

import component.ComponentSource

/**
 * Opens the component through the client's manager and returns that result.
 */
suspend fun SandboxClient.showComponent(source: ComponentSource) = manager.showComponent(source)
