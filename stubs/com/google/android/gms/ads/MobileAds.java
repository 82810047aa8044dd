// Stand-in for Google Mobile Ads' MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** No ad network here: initialisation completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Here the listener runs before initialize returns, whereas the SDK calls it back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
