// Stand-in for Google Mobile Ads' legacy InterstitialAd. No ad network is reached: a load never
// fills, so a() stays false and f() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;


public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(AdRequest request) {
        loaded = false;
        Log.i("Ads", "No fill for " + adUnitId);
    }

    public void c(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (!loaded) {
            Log.w("Ads", "The interstitial wasn't loaded yet.");
            return;
        }
        loaded = false;
        listener.c();
    }
}
