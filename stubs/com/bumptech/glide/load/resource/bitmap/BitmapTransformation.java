// Stand-in for Glide's bitmap transformations: they only name the fit; the ImageView scales.
package com.bumptech.glide.load.resource.bitmap;

public abstract class BitmapTransformation {
}
