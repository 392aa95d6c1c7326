// Stand-in for one of the ads SDK's internal objects that o00 builds from a context.
package device;

import android.content.Context;

public class DeviceContext {
    public DeviceContext(Context context) {
    }
}
