// Stand-in for CameraView's CameraListener.
package com.otaliastudios.cameraview;


/**
 * Only three of the library's callbacks are declared here; the library's CameraListener has more,
 * such as onCameraClosed.
 */
public abstract class CameraListener {

    public void onPictureTaken(PictureResult result) {
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraError(CameraException exception) {
    }
}
