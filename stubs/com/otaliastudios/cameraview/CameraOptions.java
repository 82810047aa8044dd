// Stand-in for CameraView's CameraOptions.
package com.otaliastudios.cameraview;

public class CameraOptions {
}
