/*
 * An Application subclass holding display and input settings as strings with defaults, plus one
 * GaugeRepository shared through a static field.
 */
package eldalia.com.au.mivovel.model;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import repository.GaugeRepository;

public final class Settings extends Application {
    public static final GaugeRepository defaults = new GaugeRepository();

    public String unit = "millimetres";
    public String firstDayOfWeek = "monday";
    public String decimalPlaces = "one";
    public String inputMode = "inputWheel";

    public final String getUnitSuffix() {
        // The comparison is null-safe, so only "inches" gives "in"; any other value, null
        // included, gives "mm".
        return Intrinsics.areEqual(unit, "inches") ? "in" : "mm";
    }
}
