// Stand-in for Glide's BaseRequestOptions: the chosen downsampling and transformation.
package d.b.a.q;

import d.b.a.m.w.c.BitmapTransformation;
import d.b.a.m.w.c.l;

public class a implements Cloneable {

    public int b;
    public boolean o = true;
    public boolean z;
    public l downsample;
    public BitmapTransformation transformation;

    /** isSet */
    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** optionalTransform */
    public a g(l downsample, BitmapTransformation transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        b |= 2048;
        return this;
    }

    @Override
    public a clone() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
