// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent, not served here): a
// background task whose completion can be listened to.
package z5;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> {
}
