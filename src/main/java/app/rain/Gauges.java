/*
 * Holds the shared gauge list that readings and id assignment read.
 */
package app.rain;

import java.util.ArrayList;

public abstract class Gauges {
    public static final ArrayList<Gauge> gauges = new ArrayList<>();
}
