// Stand-in for a Material date picker internal that ClickDispatcher kind 3 calls (not a public
// Material class).
package com.google.android.material.datepicker;

public class l_2 {
    public static int e1;

    public void S() {
    }
}
