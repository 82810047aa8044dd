// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists in this stub, unlike the SDK's AdListener, which also has load, open and
 * click callbacks.
 */
public abstract class AdListener {

    /** Called when a shown ad is closed. */
    public void onAdClosed() {
    }
}
