package app.api;

import android.os.Looper;

import com.google.android.gms.internal.measurement.m3_2;

import repository.GaugeRepository;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher instance;
    public final GaugeRepository client;

    static {
        // Any builder slot still null gets a new GaugeRepository or the main looper before the
        // single shared instance is built.
        m3_2 builder = new m3_2(22);
        if (((GaugeRepository) builder.x) == null) {
            builder.x = new GaugeRepository();
        }
        if (((Looper) builder.y) == null) {
            builder.y = Looper.getMainLooper();
        }
        instance = new MainThreadDispatcher((GaugeRepository) builder.x, (Looper) builder.y);
    }

    /**
     * Only the client is stored; the looper argument is not kept in any field.
     */
    public MainThreadDispatcher(GaugeRepository client, Looper innerLooper) {
        this.client = client;
    }
}
