// Stand-in for another of the ads SDK's privacy-sandbox clients (androidx.privacysandbox.ads' Java
// futures wrappers, not served), as app/widget's continuation calls it: manager is the manager it
// wraps, handed one request.
package app.widget

import component.ComponentSource

class SandboxClient(val manager: SandboxManager)

interface SandboxManager {
    suspend fun showComponent(source: ComponentSource): Any?
}
