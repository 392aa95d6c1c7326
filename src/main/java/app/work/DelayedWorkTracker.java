package app.work;

import i2.f_2;

import java.util.HashMap;

import y1.o_2;

/**
 * Pairs a scheduler with a runnable scheduler; map c starts empty on construction.
 */
public final class DelayedWorkTracker {
    public static final String d = o_2.i("DelayedWorkTracker");
    public final b_2 a;
    public final f_2 b;
    public final HashMap c;

    public DelayedWorkTracker(b_2 scheduler, f_2 runnableScheduler) {
        this.a = scheduler;
        this.b = runnableScheduler;
        this.c = new HashMap();
    }
}
