// Stand-in for Glide's FitCenter transformation.
package com.bumptech.glide.load.resource.bitmap;


public class FitCenter extends BitmapTransformation {
}
