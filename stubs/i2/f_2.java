// Stand-in for WorkManager's RunnableScheduler (androidx.work, not served), the scheduler that a
// DelayedWorkTracker runs its delayed work on.
package i2;

public interface f_2 {
}
