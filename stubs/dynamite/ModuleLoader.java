// Stand-in for Google Play services' DynamiteModule version lookups: the version bundled in the app
// (a ModuleDescriptor class) and the version Play services offers (its module provider). Where
// neither exists, as here, both are 0.
package dynamite;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public final class ModuleLoader {

    private ModuleLoader() {
    }

    public static int queryLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            if (!moduleId.equals(descriptor.getDeclaredField("MODULE_ID").get(null))) {
                Log.e("DynamiteModule", "Module descriptor id does not match requested id " + moduleId);
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w("DynamiteModule", "Local module descriptor class for " + moduleId + " not found.");
            return 0;
        } catch (ReflectiveOperationException e) {
            Log.e("DynamiteModule", "Failed to load module descriptor class.", e);
            return 0;
        }
    }

    public static int queryRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (forceStaging ? "api_force_staging" : "api") + "/" + moduleId);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (RuntimeException e) {
            Log.w("DynamiteModule", "Failed to retrieve remote module version.", e);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
