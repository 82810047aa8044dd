// Stand-in for CameraView's CameraException.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {

    public static final int REASON_UNKNOWN = 0;

    public final int reason;

    public CameraException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
