// Stand-in for the ads SDK's copy of Guava's ListenableFuture, the future oo0 and hv0 give.
package futures;

public interface FutureValue {
}
