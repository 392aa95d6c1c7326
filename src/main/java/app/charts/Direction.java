/*
 * Enum of three constants, with no fields or behavior beyond declaration order.
 */
package app.charts;

public enum Direction {
    NONE,
    FORWARD,
    BACKWARD;

    private Direction() {
    }
}
