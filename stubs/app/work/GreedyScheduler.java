// Stand-in for WorkManager's GreedyScheduler (androidx.work, not served), the scheduler that a
// DelayedWorkTracker is made for.
package app.work;

public class GreedyScheduler {
}
