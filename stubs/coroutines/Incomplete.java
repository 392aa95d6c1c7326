// Stand-in for kotlinx.coroutines' Incomplete, internal to that library: the state of a job that
// has not completed.
package coroutines;

public interface Incomplete {
}
