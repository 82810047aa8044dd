// Stand-in for Google Mobile Ads' AdView. No ad network is reached: the banner is a plain labelled
// view of the requested size, and loads end with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;


public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This stub allows repeated calls and only resizes the layout params, while the SDK's AdView
     * lets the ad size be set just once.
     */
    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = Math.round(size.widthDp * density);
        params.height = Math.round(size.heightDp * density);
        setLayoutParams(params);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "No fill for " + adUnitId);
    }

    public void pause() {
        setEnabled(false);
    }

    public void resume() {
        setEnabled(true);
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
