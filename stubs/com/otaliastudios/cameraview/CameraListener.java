// Stand-in for CameraView's CameraListener.
package com.otaliastudios.cameraview;


public abstract class CameraListener {

    /** onPictureTaken */
    public void onPictureTaken(PictureResult result) {
    }

    /** onCameraOpened */
    public void onCameraOpened(CameraOptions options) {
    }

    /** onCameraError */
    public void onCameraError(CameraException exception) {
    }
}
