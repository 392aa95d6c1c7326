// Stand-in for WorkManager's RunnableScheduler (androidx.work, not served), the scheduler that a
// DelayedWorkTracker runs its delayed work on.
package app.work;

public interface RunnableScheduler {
}
