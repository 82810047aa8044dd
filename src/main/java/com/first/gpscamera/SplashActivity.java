package com.first.gpscamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import c.b.c.h;

import d.d.b.d.a.e_2;
import d.d.b.d.a.l;
import d.d.b.d.a.x.c_2;

/**
 * Waits 4 s, then shows the interstitial if it is ready, or goes straight to MainActivity.
 */
public class SplashActivity extends h {

    public l interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        c.i.b.b_2.Y(this, new c_2() {
            @Override
            public void a(d.d.b.d.a.x.b_2 initializationStatus) {
            }
        });

        interstitialAd = new l(this);
        interstitialAd.d(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.b(new e_2.a().a());
        interstitialAd.c(new d.d.b.d.a.c_2() {
            @Override
            public void c() {

                // Requests a new ad before leaving. Both this callback and the timer path open
                // MainActivity and finish the splash.
                interstitialAd.b(new e_2.a().a());

                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is opened once the user has left the splash.
                if (isFinishing()) {
                    return;
                }
                // When interstitialAd.a() is false, the splash moves on without the ad, so startup
                // never waits on it.
                if (interstitialAd.a()) {
                    interstitialAd.f();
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
