// Stand-in for Glide's CenterCrop transformation.
package com.bumptech.glide.load.resource.bitmap;


public class CenterCrop extends BitmapTransformation {
}
