// Stand-in for Play services' no-op release callback.
package com.google.android.gms.common.api.internal;

public class ReleaseCallbacks {

    public static final Runnable NO_OP = () -> { };
}
