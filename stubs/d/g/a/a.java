// Stand-in for CameraView's AspectRatio.
package d.g.a;

public class a {

    public final int x;
    public final int y;

    private a(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** of */
    public static a d(int x, int y) {
        return new a(x, y);
    }
}
