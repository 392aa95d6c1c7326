/*
 * Builds one shared instance when the class loads. A settings builder is given a new
 * GaugeRepository and the main looper, each only if that builder field is still null, and the
 * instance then keeps just the repository.
 */
package app.api;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;

import repository.GaugeRepository;

public final class MainThreadDispatcher {
    public static final MainThreadDispatcher instance;
    public final GaugeRepository client;

    static {
        GoogleApi.Settings.Builder builder = new GoogleApi.Settings.Builder();
        if (builder.mapper == null) {
            builder.mapper = new GaugeRepository();
        }
        if (builder.looper == null) {
            builder.looper = Looper.getMainLooper();
        }
        instance = new MainThreadDispatcher((GaugeRepository) builder.mapper, (Looper) builder.looper);
    }

    public MainThreadDispatcher(GaugeRepository client, Looper innerLooper) {
        this.client = client;
    }
}
