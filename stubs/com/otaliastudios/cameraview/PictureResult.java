// Stand-in for CameraView's PictureResult.
package com.otaliastudios.cameraview;

public class PictureResult {

    public final byte[] d;

    public PictureResult(byte[] jpeg) {
        this.d = jpeg;
    }
}
