// Stand-in for the ads SDK's future helpers, as AdsUtils calls them: u(task, name) logs the task's
// failure under its name.
package com.google.android.gms.internal.ads;

public final class ov0 {

    private ov0() {
    }

    public static void u(z5.a_2 task, String name) {
        task.whenComplete((result, error) -> {
            if (error != null) {
                p3.g_2.e("Error in " + name, error);
            }
        });
    }
}
