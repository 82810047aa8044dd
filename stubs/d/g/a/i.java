// Stand-in for CameraView's CameraListener.
package d.g.a;

public abstract class i {

    /** onPictureTaken */
    public void c(m0 result) {
    }

    /** onCameraOpened */
    public void b(k options) {
    }

    /** onCameraError */
    public void a(h exception) {
    }
}
