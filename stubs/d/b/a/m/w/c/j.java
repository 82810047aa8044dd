// Stand-in for Glide's CenterInside transformation.
package d.b.a.m.w.c;

public class j extends BitmapTransformation {
}
