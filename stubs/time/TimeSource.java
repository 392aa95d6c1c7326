// Stand-in for Play services' Clock (com.google.android.gms.common.util.Clock), the clock that o00
// takes from the ads SDK's component and hands on.
package time;

public interface TimeSource {
}
