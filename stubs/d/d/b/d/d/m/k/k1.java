// Stand-in for Play services' no-op release callback.
package d.d.b.d.d.m.k;

public class k1 {

    public static final Runnable b = () -> { };
}
