// Stand-in for the internal API of Play services' measurement SDK
// (com.google.android.gms.measurement.internal, not served), as app/session forwards to it: each
// method is one of its calls, under the name app/session gives it.
package delegate;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionDelegate {
    void unsubscribe(String name);

    void sendCommand(String name, String origin, Bundle parameters);

    String getPackageName();

    void setTitle(String name);

    String getTitle();

    int getErrorCode(String origin);

    List getChildren(String name, String origin);

    Map getExtras(String name, String origin, boolean includeInternal);

    long getFlags();

    String getAuthority();

    String getSessionToken();

    void setExtras(Bundle parameters);

    void sendEvent(String origin, String name, Bundle parameters);
}
