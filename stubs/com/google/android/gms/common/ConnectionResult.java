// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {

    public final int c;

    public ConnectionResult(int errorCode) {
        this.c = errorCode;
    }
}
