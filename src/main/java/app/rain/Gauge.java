package app.rain;


import kotlin.jvm.internal.Intrinsics;

/**
 * A gaugeId of -1 marks the all-gauges placeholder rather than a stored gauge.
 */
public final class Gauge {
    public String name;
    public final int gaugeId;
    public String color;
    public Boolean deleted;
    public int max;
    public String notes;

    public Gauge(String name, String notes, int max, String color, Boolean deleted, int gaugeId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(color, "color");
        this.name = name;
        this.notes = notes;
        this.max = max;
        this.color = color;
        this.deleted = deleted;
        this.gaugeId = gaugeId;
    }

    // Bit 16 of defaultFlags sets deleted to FALSE, bit 32 uses the next free gauge index as id.
    public Gauge(String name, String notes, int max, String color, int gaugeId, int defaultFlags) {
        // With bit 32 set, the gaugeId argument is ignored. For example, defaultFlags 48 gives deleted
        // FALSE and id equal to Gauges.gauges.size().
        this(name, notes, max, color, (defaultFlags & 16) != 0 ? Boolean.FALSE : null, (defaultFlags & 32) != 0 ? Gauges.gauges.size() : gaugeId);
    }

    public final boolean isAllGauges() {
        return gaugeId == -1;
    }

    /**
     * Only readings whose deleted flag is exactly FALSE are counted, so a null flag is excluded.
     * The sum is accumulated as float.
     */
    public final float totalRainfall() {
        float total = 0.0F;
        for (Reading reading : Readings.readings) {
            if (Intrinsics.areEqual(reading.readingDeleted, Boolean.FALSE)) {
                if (reading.readingGaugeId == gaugeId) {
                    total += (float) reading.rainfall;
                }
            }
        }
        return total;
    }
}
