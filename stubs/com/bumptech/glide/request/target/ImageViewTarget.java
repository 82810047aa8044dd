// Stand-in for Glide's ImageViewTarget.
package com.bumptech.glide.request.target;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageViewTarget {

    protected final ImageView view;

    protected ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void set(Resources resources, Bitmap bitmap);
}
