// Stand-in for Google Mobile Ads' legacy InterstitialAd. No ad network is reached: a load never
// fills, so a() stays false and f() shows nothing.
package d.d.b.d.a;

import android.content.Context;
import android.util.Log;

public class l {

    private String adUnitId;
    private boolean loaded;
    private c_2 listener;

    public l(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(e_2 request) {
        loaded = false;
        Log.i("Ads", "No fill for " + adUnitId);
    }

    public void c(c_2 listener) {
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
