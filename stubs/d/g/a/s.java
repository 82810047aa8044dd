// Stand-in for CameraView's Facing.
package d.g.a;

public enum s {
    BACK,
    FRONT
}
