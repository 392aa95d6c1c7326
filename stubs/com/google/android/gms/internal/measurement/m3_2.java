// Stand-in for Play services' GoogleApi.Settings.Builder, which R8 merged into one class with
// others (the int tells them apart), as app/api's MainThreadDispatcher uses it: x is the exception
// mapper and y the looper, both unset until given.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public Object x;
    public Object y;

    public m3_2(int kind) {
    }
}
