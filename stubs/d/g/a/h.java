// Stand-in for CameraView's CameraException.
package d.g.a;

public class h extends RuntimeException {

    public static final int REASON_UNKNOWN = 0;

    public final int b;

    public h(String message, int reason) {
        super(message);
        this.b = reason;
    }
}
