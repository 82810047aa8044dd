// Stand-in for Google Mobile Ads' AdSize: an anchored banner as wide as asked, 15 % of that high,
// between 50 and 90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public final int widthDp;
    public final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * The context is ignored in this stub, while the SDK reads the device's screen and orientation
     * from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
