// Stand-in for Glide's CenterCrop transformation.
package d.b.a.m.w.c;

public class i extends BitmapTransformation {
}
