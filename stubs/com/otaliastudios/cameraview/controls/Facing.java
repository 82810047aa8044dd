// Stand-in for CameraView's Facing.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK,
    FRONT
}
