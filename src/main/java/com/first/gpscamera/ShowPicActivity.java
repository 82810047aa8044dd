/*
 * Shows an image file passed in the launching intent, with an adaptive banner ad below it and a
 * share action. onCreate wires the toolbar's back navigation, defers the banner setup until after
 * layout, loads the file into the image view through Glide, and makes the share button hand the
 * file to other apps through a content URI. The later lifecycle methods forward resume, pause and
 * destroy to the banner once it exists.
 */
package com.first.gpscamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder$1;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class ShowPicActivity extends AppCompatActivity {

    public FrameLayout adContainer;
    /**
     * Stays null until the runnable posted in onCreate runs, which is why each lifecycle method
     * checks it first.
     */
    public AdView adView;
    /**
     * Marks a container that has not been measured yet; the container width is compared against it
     * before the ad is sized.
     */
    public static final int INITIAL_VALUE = 0;
    public RelativeLayout r_share;
    public ImageView picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);

        final Toolbar toolbar = findViewById(R.id.pictoolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation opens MainActivity anew and finishes this screen instead of
                // relying on the back stack.
                startActivity(new Intent(ShowPicActivity.this,MainActivity.class));
                finish();
            }
        });

        adContainer = findViewById(R.id.adView);
        // Posting defers the ad setup until after the first layout pass, so the container can
        // report its real width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // Create the banner ad view.
                adView = new AdView(ShowPicActivity.this);
                adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Determine the screen width (less decorations) to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                float adWidthPixels = adContainer.getWidth();

                // If the container still has no width, the full screen width is used instead.
                if (adWidthPixels == INITIAL_VALUE) {
                    adWidthPixels = widthPixels;
                }

                // Adaptive banner sizes take density-independent pixels; for example 1080 px at
                // density 2.75 gives 392.7, which is truncated to 392 dp.
                int adWidth = (int) (adWidthPixels / density);

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ShowPicActivity.this, adWidth);
                // Set the adSize for the AdView.
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });

        // Get file from file system.
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // The launching intent must carry a File under the "picture" key; with no extras, b is
        // null and this line throws.
        final File imgFile = (File) b.get("picture");

        picture = findViewById(R.id.ivShowPic);
        Uri uri = Uri.fromFile(imgFile);

        // Load the picture into the image view.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri);
        // The load must start on the main thread, and the target view must exist; a missing
        // ivShowPic view ends in a NullPointerException.
        Util.assertMainThread();
        if (picture == null) {
            throw new NullPointerException("Argument must not be null");
        }

        // Apply a transformation matching the image view's scale type.
        BaseRequestOptions options = requestBuilder;
        // A transformation is picked only when none is already set, transformations are allowed
        // and the view has a scale type. Each branch works on a clone, so requestBuilder itself is
        // left unchanged, and any other scale type keeps the options as they are.
        if (!BaseRequestOptions.isSet(requestBuilder.fields, 2048) && requestBuilder.isTransformationAllowed && picture.getScaleType() != null) {
            switch (RequestBuilder$1.$SwitchMap$android$widget$ImageView$ScaleType[picture.getScaleType().ordinal()]) {
                case 1:
                    options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case 2:
                case 6:
                    options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = requestBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }

        // Build the view target for the requested resource class.
        Class<?> transcodeClass = requestBuilder.transcodeClass;
        ImageViewTarget target;
        // The target follows the transcode class: Bitmap gets a bitmap target, any Drawable
        // subtype gets a drawable target, and anything else is rejected. The builder above was
        // made for Drawable.class, so the drawable target is used.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(picture);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(picture);
        }
        // Starts the load with the chosen options and delivers the result on the main thread.
        requestBuilder.into(target, null, options, Executors.MAIN_THREAD_EXECUTOR);

        r_share = findViewById(R.id.rlShare);
        r_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A content URI from the FileProvider is shared instead of the file URI so other
                // apps can read the image; the authority must match the provider declared for the
                // app.
                Uri photoURI = FileProvider.getPathStrategy(ShowPicActivity.this,
                        "com.first.gpscamera.provider").getUriForFile(imgFile);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(share, "Share image using"));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the banner so it follows the screen's
        // visibility, and its resources are freed in onDestroy.
        if( adView != null ){
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if( adView != null ){
            adView.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if( adView != null ){
            adView.destroy();
        }
    }
}
