// Stand-in for Glide's bitmap transformations: they only name the fit; the ImageView scales.
package d.b.a.m.w.c;

public abstract class BitmapTransformation {
}
