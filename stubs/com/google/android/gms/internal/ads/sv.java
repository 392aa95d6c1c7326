// Stand-in for the ads SDK's executor type (Guava's ListeningExecutorService), as o00 hands one on.
package com.google.android.gms.internal.ads;

public class sv {
}
