// Stand-in for CameraView's CameraOptions.
package d.g.a;

public class k {
}
