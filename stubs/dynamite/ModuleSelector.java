// Stand-in for Google Play services' DynamiteModule.VersionPolicy: picks the local or the remote copy
// of a module.
package dynamite;

import android.content.Context;

public interface ModuleSelector {
    ModuleSelection resolveInfo(Context context, String moduleId, ModuleVersions versions);
}
