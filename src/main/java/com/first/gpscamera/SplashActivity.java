/*
 * Shows a splash screen, starts the mobile ads SDK and loads a full-screen interstitial ad. After
 * four seconds it either shows the ad or goes straight to MainActivity, and closing the ad also
 * leads to MainActivity. Both paths finish the splash so back navigation does not return to it.
 */
package com.first.gpscamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The completion callback is empty, so nothing waits for initialization before the ad load
        // below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // A fresh ad load is requested on close, before leaving the splash.
                interstitialAd.loadAd(new AdRequest.Builder().build());

                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the delayed check runs on the UI thread.
        final Handler handler = new Handler();
        // The 4000 ms delay bounds the splash: the ad is shown only if it finished loading within
        // that time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is opened once the user has left the splash.
                if (isFinishing()) {
                    return;
                }
                // When interstitialAd.isLoaded() is false, the splash moves on without the ad, so startup
                // never waits on it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 4000);
    }
}
