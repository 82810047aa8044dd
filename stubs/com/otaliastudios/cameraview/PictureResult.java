// Stand-in for CameraView's PictureResult.
package com.otaliastudios.cameraview;

public class PictureResult {

    public final byte[] data;

    public PictureResult(byte[] jpeg) {
        this.data = jpeg;
    }
}
