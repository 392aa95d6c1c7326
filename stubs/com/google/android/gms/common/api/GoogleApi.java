// Stand-in for Play services' GoogleApi (not served), as far as app/api's MainThreadDispatcher uses
// its Settings.Builder: the exception mapper and the looper, both unset until given.
package com.google.android.gms.common.api;

public abstract class GoogleApi {

    public static final class Settings {

        public static final class Builder {
            public Object mapper;
            public Object looper;
        }
    }
}
