// Stand-in for Play services' ApiException.
package com.google.android.gms.common.api;


public class ApiException extends Exception {

    public final Status b;

    public ApiException(Status status) {
        super(status.c + ": " + status.message);
        this.b = status;
    }
}
