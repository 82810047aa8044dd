// Stand-in for Play services' fallback looper for listener callbacks.
package com.google.android.gms.common;

import android.os.Looper;

public class FallbackLooper {

    public static Looper getLooper() {
        return Looper.getMainLooper();
    }
}
