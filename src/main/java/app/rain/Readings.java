/*
 * Shared reading list scanned for gauge totals, plus a loadPending flag.
 */
package app.rain;

import java.util.ArrayList;

public abstract class Readings {
    public static boolean loadPending = true;
    public static final ArrayList<Reading> readings = new ArrayList<>();
}
