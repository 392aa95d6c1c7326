// Stand-in for Google Play services' DynamiteModule.VersionPolicy.IVersions: how a module's local
// version and its version in Play services are looked up.
package dynamite;

import android.content.Context;

public interface ModuleVersions {
    int checkPermission(Context context, String moduleId);

    int checkStatus(Context context, String moduleId, boolean forceStaging);
}
