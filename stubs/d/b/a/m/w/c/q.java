// Stand-in for Glide's FitCenter transformation.
package d.b.a.m.w.c;

public class q extends BitmapTransformation {
}
