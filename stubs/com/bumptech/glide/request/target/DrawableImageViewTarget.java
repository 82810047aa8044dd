// Stand-in for Glide's DrawableImageViewTarget.
package com.bumptech.glide.request.target;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Resources resources, Bitmap bitmap) {
        // Wraps the bitmap in a new drawable, unlike Glide's target, which is handed a Drawable
        // and sets it as is.
        view.setImageDrawable(new BitmapDrawable(resources, bitmap));
    }
}
