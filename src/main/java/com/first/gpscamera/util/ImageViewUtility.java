/*
 * Scales an image view's design size, given in pixels of a 1080-wide layout, by the ratio of the
 * screen width to 1080, and writes the rounded result into the view's layout params.
 */
package com.first.gpscamera.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes image views from a design drawn 1080 px wide, scaled to the screen's width.
 */
public class ImageViewUtility {

    public static final int DESIGN_WIDTH = 1080;

    public static void resizeImageView(Context context, ImageView imageView, int width, int height) {
        // The cast makes the division floating point; with integers a 720 px screen would give 720
        // / 1080 = 0 and collapse every view. On 720 px the scale is 0.667, so a 700 x 150 design
        // becomes 467 x 100.
        float scale = (float) context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        // The view must already have layout params, as an inflated view inside a parent does; null
        // here fails on the next line.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = Math.round(width * scale);
        params.height = Math.round(height * scale);
        // Setting the params again is what makes the view lay out at the new size.
        imageView.setLayoutParams(params);
    }
}
