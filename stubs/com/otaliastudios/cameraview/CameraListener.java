// Stand-in for CameraView's CameraListener.
package com.otaliastudios.cameraview;


public abstract class CameraListener {

    /** onPictureTaken */
    public void c(PictureResult result) {
    }

    /** onCameraOpened */
    public void b(CameraOptions options) {
    }

    /** onCameraError */
    public void a(CameraException exception) {
    }
}
