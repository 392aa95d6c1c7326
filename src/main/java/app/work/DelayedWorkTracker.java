/*
 * Stores a GreedyScheduler, a RunnableScheduler and an empty raw HashMap, and declares no methods
 * of its own.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;

/**
 * Pairs a scheduler with a runnable scheduler; the runnables map starts empty on construction.
 */
public final class DelayedWorkTracker {
    /**
     * The tag is built once through Logger.tagWithPrefix and shared by all instances.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final GreedyScheduler greedyScheduler;
    public final RunnableScheduler runnableScheduler;
    /**
     * A raw HashMap, so its keys and values are not type-checked.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(GreedyScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.greedyScheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}
