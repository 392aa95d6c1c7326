package eldalia.com.au.mivovel.model;

import android.app.Application;

import k6.a_2;

import repository.GaugeRepository;

public final class Settings extends Application {
    public static final GaugeRepository defaults = new GaugeRepository();

    public String unit = "millimetres";
    public String firstDayOfWeek = "monday";
    public String pickerMode = "one";
    public String inputMode = "inputWheel";

    public final String getUnitSuffix() {
        return a_2.c(unit, "inches") ? "in" : "mm";
    }
}
