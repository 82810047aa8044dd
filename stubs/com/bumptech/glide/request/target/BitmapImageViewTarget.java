// Stand-in for Glide's BitmapImageViewTarget.
package com.bumptech.glide.request.target;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget {

    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Resources resources, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
