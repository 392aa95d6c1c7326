// Stand-in for the Google Play services measurement logger, with the two levels AdsUtils writes to.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogLevel error = new LogLevel(Log.ERROR);
    public final LogLevel warn = new LogLevel(Log.WARN);
}
