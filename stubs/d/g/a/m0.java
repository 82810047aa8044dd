// Stand-in for CameraView's PictureResult.
package d.g.a;

public class m0 {

    public final byte[] d;

    public m0(byte[] jpeg) {
        this.d = jpeg;
    }
}
