// Stand-in for one of the ads SDK's internal objects that o00 builds, a task from a factory and the
// executor it runs on.
package com.google.android.gms.internal.ads;

public class j90 {
    public j90(f40 factory, sv executor) {
    }
}
