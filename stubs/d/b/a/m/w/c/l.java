// Stand-in for Glide's DownsampleStrategy.
package d.b.a.m.w.c;

public class l {

    public static final l a = new l();
    public static final l b = new l();
    public static final l c = new l();
}
