// Stand-in for CameraView's AspectRatio.
package com.otaliastudios.cameraview.size;

public class AspectRatio {

    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Unlike CameraView's, this keeps x and y as given instead of dividing both by their greatest
     * common divisor.
     */
    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }
}
