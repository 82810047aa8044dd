/*
 * Runs the app's home screen. It shows a banner ad and an interstitial ad, opens the camera or
 * nearby screen from two image buttons, and asks for camera, storage and fine-location
 * permissions. During onCreate it connects to the install referrer service by working on the
 * referrer client's fields directly, and handleInstallReferrerResponse reads the referrer details
 * and closes the client once the connection is ready. requestLocationUpdates first checks the
 * location settings and, when they pass, registers locationCallback with the fused location
 * client. onPause removes that callback, and onResume requests updates again while
 * requestingLocationUpdates is true; that flag, the last location and its timestamp are kept
 * across recreation through the saved-instance bundle.
 */
package com.first.gpscamera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.installreferrer.commons.InstallReferrerCommons;
import com.first.gpscamera.util.ImageViewUtility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.FallbackLooper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.BuiltRegisterListenerMethod;
import com.google.android.gms.common.api.internal.BuiltUnregisterListenerMethod;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerRegistration;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.RegisterListenerTask;
import com.google.android.gms.common.api.internal.RegistrationMessage;
import com.google.android.gms.common.api.internal.RegistrationMethodsBuilder;
import com.google.android.gms.common.api.internal.ReleaseCallbacks;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.location.CheckLocationSettingsRemoteCall;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.RemoveLocationCallbackCall;
import com.google.android.gms.location.RequestLocationCallbackCall;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureCompletionListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessCompletionListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;
import com.hlab.fabrevealmenu.view.BindAnchorViewTask;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The activity is the click listener for both image buttons and the listener for the FAB reveal
 * menu. It is also handed to the referrer service connection as its state listener.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, OnFABMenuSelectedListener, InstallReferrerStateListener {

    /**
     * Log tag used by handleInstallReferrerResponse.
     */
    public static final String TAG = MainActivity.class.getSimpleName();

    public TextView mainText;
    public ImageView cameraButton;
    public ImageView nearbyButton;
    public ImageView logoView;

    public FABRevealMenu fabRevealMenu;
    public FloatingActionButton fab;

    /**
     * Loaded once in onCreate, shown when the nearby button is tapped, and loaded again from
     * onAdClosed after each showing.
     */
    public InterstitialAd interstitialAd;

    /**
     * Holds only the dialog built by the latest back press; onDestroy dismisses it if it is still
     * showing.
     */
    public AlertDialog rateDialog;

    //Fused Location
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * High-accuracy request with a 10000 ms interval and a 5000 ms fastest interval, set in
     * onCreate. It is the only entry in locationSettingsRequest and is also wrapped for the actual
     * registration.
     */
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    /**
     * This class restores lastKnownLocation and lastUpdatedOn from the bundle and saves them
     * again, but never assigns them anywhere else.
     */
    public Location lastKnownLocation;
    public String lastUpdatedOn;

    /**
     * This is a boxed Boolean, so it must be non-null before onResume or onSaveInstanceState
     * unboxes it. onCreate sets it to false before any such read. The success listener sets it to
     * true, and onActivityResult sets it from the settings screen result.
     */
    public Boolean requestingLocationUpdates;

    /**
     * Runs the location-settings check that requestLocationUpdates waits on before it registers
     * for updates.
     */
    public SettingsClient settingsClient;

    public LocationSettingsRequest locationSettingsRequest;

    /**
     * Always created as an InstallReferrerClientImpl, which both onCreate and
     * handleInstallReferrerResponse rely on when they cast it.
     */
    public InstallReferrerClient installReferrerClient;
    /**
     * Stays null until the runnable posted to adContainer runs, which is why onPause, onResume and
     * onDestroy check it for null first.
     */
    public AdView adView;

    public FrameLayout adContainer;

    /**
     * Request code passed to startResolutionForResult; onActivityResult matches on it to read the
     * result of the settings screen.
     */
    public static final int RC_SETTINGS_SCREEN = 100;

    /**
     * Selecting an item in the FAB reveal menu does nothing.
     */
    @Override
    public void onMenuItemSelected(View view, int i) {

    }

    /**
     * Does not call super, so the back button never closes the activity by itself; only the
     * dialog's Exit button calls finish(). Each press inflates a new dialog and overwrites
     * rateDialog.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View alertLayout = layoutInflater.inflate(R.layout.rate_dialog, null);
        // The font is loaded from assets again on every back press and applied to the title, the
        // message and all three buttons.
        Typeface externalFont = Typeface.createFromAsset(getAssets(),
                "Gelasio-Regular.ttf");
        TextView rateDialogTitle = alertLayout
                .findViewById(R.id.title);
        rateDialogTitle.setTypeface(externalFont);
        TextView rateDialogMessage = alertLayout
                .findViewById(R.id.rateText);
        rateDialogMessage.setTypeface(externalFont);
        TextView dialogExitBtn = alertLayout.findViewById(R.id.exit);
        dialogExitBtn.setTypeface(externalFont);
        TextView dialogCancelBtn = alertLayout
                .findViewById(R.id.cancel);
        dialogCancelBtn.setTypeface(externalFont);
        TextView dialogRateBtn = alertLayout
                .findViewById(R.id.ratenow);
        dialogRateBtn.setTypeface(externalFont);
        AlertDialog.Builder alert = new AlertDialog.Builder(
                MainActivity.this);
        // this is set the view from xml inside AlertDialog
        alert.P.mView = alertLayout;

        rateDialog = alert.create();
        // The window background is made transparent so that only the inflated layout is drawn.
        rateDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        rateDialog.show();

        // finish() leaves the dialog showing, and onDestroy then dismisses it through rateDialog.
        dialogExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        dialogRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: URI is tried first. If no installed app handles it,
                // ActivityNotFoundException is thrown and the web URL for the same package id is
                // opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the camera and nearby buttons register this listener, so these two ids are the only
        // cases.
        switch (view.getId()) {
            case R.id.ivCamera:
                this.startActivity(new Intent(MainActivity.this, CameraActivity.class));
                break;
            case R.id.ivNear:
                // When isLoaded() is true, show() is called and the nearby screen is opened later
                // from the onAdClosed() callback set in onCreate. Otherwise it opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, ActivityNearby.class));
                }

                break;
        }
    }

    /**
     * Order matters here: the location client, settings client, callback and settings request must
     * all exist before requestLocationUpdates runs, and the flag must be set before the saved
     * bundle can override it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads SDK; the completion listener is empty, so the ad loads below do
        // not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {

            }
        });

        adContainer = findViewById(R.id.adView);
        // Posted so that it runs after the first layout pass, when adContainer usually has a real
        // width. Creating the AdView inside the runnable is also why adView is null until then.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adView = new AdView(MainActivity.this);
                adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
                // Clearing the container first means it only ever holds this one AdView.
                adContainer.removeAllViews();
                adContainer.addView(adView);

                loadBanner();
            }

            private void loadBanner() {
                AdSize adSize = getAdSize();

                // Set the adaptive ad size to the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            // Converts the container's width in pixels to dp for an anchored adaptive banner. For
            // example, a width of 1080 px at density 2.75 gives 392.7, which is truncated to 392
            // dp.
            private AdSize getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                float adWidthPixels = adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = widthPixels;
                }

                // The int cast truncates instead of rounding, so the requested width is never
                // wider than the container.
                int adWidth = (int) (adWidthPixels / density);

                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth);
            }
        });

        // Interstitial shown before opening the nearby screen.
        interstitialAd = new InterstitialAd(this);
        // The first interstitial is requested as soon as the activity is created, so it can be
        // ready by the time the nearby button is tapped.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdClosed() loads the next interstitial before opening the nearby screen, so a later
        // tap has a fresh request behind it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                MainActivity.this.startActivity(new Intent(MainActivity.this, ActivityNearby.class));
            }
        });

        // FirebaseApp.getInstance() returns the default app, and checkNotDeleted() asserts it has
        // not been deleted before its component runtime is read.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // If the Crashlytics component is not registered, onCreate throws here and the activity
        // never finishes starting.
        if (firebaseApp.componentRuntime.get(FirebaseCrashlytics.class) == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        // Connect to the install referrer service; the result goes to handleInstallReferrerResponse.
        this.installReferrerClient = new InstallReferrerClientImpl(this);
        InstallReferrerClientImpl referrerClient = (InstallReferrerClientImpl) this.installReferrerClient;
        // The label lets the SecurityException path leave the whole setup with break once it has
        // reported code 4.
        referrerSetup:
        {
            // If the client is already connected, code 0 is reported at once, so the referrer is
            // read and the client closed in the same call.
            if (referrerClient.isReady()) {
                InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
                handleInstallReferrerResponse(0);
            } else {
                // Per the log messages, state 1 means a connection is in progress and state 3
                // means the client is closed; both report code 3, which
                // handleInstallReferrerResponse only logs under its default case. Any other state
                // starts a new setup.
                int clientState = referrerClient.clientState;
                if (clientState == 1) {
                    InstallReferrerCommons.logWarn("InstallReferrerClient",
                            "Client is already in the process of connecting to the service.");
                    handleInstallReferrerResponse(3);
                } else if (clientState != 3) {
                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Starting install referrer service setup.");
                    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    // The explicit component limits resolution to the store's own referrer
                    // service.
                    serviceIntent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    List<ResolveInfo> services = referrerClient.applicationContext.getPackageManager()
                            .queryIntentServices(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    // The first resolved service must carry service info that belongs to the store
                    // package and has a name. Any other outcome reports code 2 and resets the
                    // state to 0.
                    if (services != null && !services.isEmpty()
                            && (serviceInfo = services.get(0).serviceInfo) != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            PackageManager packageManager = referrerClient.applicationContext.getPackageManager();
                            boolean playStoreCompatible;
                            try {
                                // 80837300 is the version code the log message gives as 8.3.73,
                                // and a store that is not installed counts as incompatible.
                                playStoreCompatible = packageManager
                                        .getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                playStoreCompatible = false;
                            }
                            if (playStoreCompatible) {
                                // The connection is stored in referrerClient.serviceConnection so
                                // that handleInstallReferrerResponse can unbind it later.
                                Intent bindIntent = new Intent(serviceIntent);
                                InstallReferrerClientImpl.InstallReferrerServiceConnection connection =
                                        (InstallReferrerClientImpl.InstallReferrerServiceConnection) (referrerClient.serviceConnection = referrerClient.new InstallReferrerServiceConnection(this, null));
                                boolean bound;
                                try {
                                    // On a successful bind no response code is handled here.
                                    bound = referrerClient.applicationContext.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
                                } catch (SecurityException e) {
                                    InstallReferrerCommons.logWarn("InstallReferrerClient", "No permission to connect to service.");
                                    // Resetting clientState to 0 after a failure leaves the client
                                    // able to start a new setup, unlike state 3.
                                    referrerClient.clientState = 0;
                                    handleInstallReferrerResponse(4);
                                    break referrerSetup;
                                }
                                // A successful bind leaves clientState unchanged; the later result
                                // comes through the connection, which holds this activity as its
                                // listener.
                                if (bound) {
                                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service was bonded successfully.");
                                } else {
                                    InstallReferrerCommons.logWarn("InstallReferrerClient", "Connection to service is blocked.");
                                    referrerClient.clientState = 0;
                                    handleInstallReferrerResponse(1);
                                }
                            } else {
                                InstallReferrerCommons.logWarn("InstallReferrerClient",
                                        "Play Store missing or incompatible. Version 8.3.73 or later required.");
                                referrerClient.clientState = 0;
                                handleInstallReferrerResponse(2);
                            }
                        } else {
                            InstallReferrerCommons.logWarn("InstallReferrerClient",
                                    "Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.clientState = 0;
                            handleInstallReferrerResponse(2);
                        }
                    } else {
                        referrerClient.clientState = 0;
                        InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service unavailable on device.");
                        handleInstallReferrerResponse(2);
                    }
                } else {
                    InstallReferrerCommons.logWarn("InstallReferrerClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    handleInstallReferrerResponse(3);
                }
            }
        }

        // Permissions are only requested on devices that report a camera. Other devices get a
        // toast and no request.
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {

            boolean isPermissionGranted = true;
            String[] permissionRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
            // isPermissionGranted ends up false if any one of the four permissions is missing.
            for (String s : permissionRequired) {
                if (checkCallingOrSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    isPermissionGranted = false;
                }
            }
            if (!isPermissionGranted) {
                // Runtime requests exist only from API 23. Request code 0 matches case 0 in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                            new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            0);
                }
            }
        } else {
            Toast.makeText(this, "Camera not supported", Toast.LENGTH_LONG)
                    .show();
        }

        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        // The fused location client is the target of both registration and removal of
        // locationCallback.
        fusedLocationClient = new FusedLocationProviderClient(this);

        settingsClient = new SettingsClient(this);

        // LocationListenerCallback is the callback that onPause removes and requestLocationUpdates
        // registers, so both sides use this same instance.
        locationCallback = new LocationListenerCallback(this);
        requestingLocationUpdates = false;

        locationRequest = new LocationRequest();
        // With these values, updates are asked for about every 10 seconds and are never delivered
        // faster than every 5 seconds.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        List<LocationRequest> locationRequestList = new ArrayList<>();

        if (locationRequest != null) {
            locationRequestList.add(locationRequest);
        }

        // This request is built from the one locationRequest and is what the settings check in
        // requestLocationUpdates evaluates.
        locationSettingsRequest = new LocationSettingsRequest(locationRequestList, false,
                false, null);

        // The keys match those written in onSaveInstanceState. A missing key leaves the defaults,
        // false or null, in place.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("is_requesting_updates")) {
                requestingLocationUpdates = savedInstanceState.getBoolean("is_requesting_updates");
            }

            if (savedInstanceState.containsKey("last_known_location")) {
                lastKnownLocation = savedInstanceState.getParcelable("last_known_location");
            }

            if (savedInstanceState.containsKey("last_updated_on")) {
                lastUpdatedOn = savedInstanceState.getString("last_updated_on");
            }
        }

        // Called on every creation, even before permissions are granted;
        // onRequestPermissionsResult calls it again after a full grant.
        requestLocationUpdates();

        mainText = findViewById(R.id.tvMain);
        Typeface appIntroTypeFace = Typeface.createFromAsset(getAssets(),
                "RowlandBold.otf");
        mainText.setTypeface(appIntroTypeFace);

        cameraButton = findViewById(R.id.ivCamera);
        cameraButton.setOnClickListener(this);

        nearbyButton = findViewById(R.id.ivNear);
        nearbyButton.setOnClickListener(this);

        logoView = findViewById(R.id.logo);

        ImageViewUtility.resizeImageView(this, logoView, 1080,
                908);
        ImageViewUtility.resizeImageView(this, cameraButton, 700,
                150);
        ImageViewUtility.resizeImageView(this, nearbyButton, 700,
                150);

        fabRevealMenu = findViewById(R.id.fabMenu);
        fab = findViewById(R.id.fab);
        // Any exception while binding the menu is printed and skipped, so the activity still
        // starts without a working menu.
        try {
            if (null == fab || null == fabRevealMenu) {

            } else {
                // Anchor the reveal menu to the floating action button
                fabRevealMenu.anchorView = fab;
                fab.post(new BindAnchorViewTask(fabRevealMenu));
                fabRevealMenu.setOnFABMenuSelectedListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 0 reads the referrer details and then closes the client, and codes 1 and 2 log a
     * warning. Codes 3 and 4 from onCreate fall to the default branch and are only logged.
     */
    public void handleInstallReferrerResponse(int responseCode) {

        switch (responseCode) {
            case 0:
                // Connection established
                // InstallReferrer API available
                try {
                    Log.v(TAG, "InstallReferrer conneceted");
                    // A RemoteException from the read is printed, and the client is still closed
                    // afterwards because the closing steps come after the try block.
                    ReferrerDetails response = this.installReferrerClient.getInstallReferrer();
                    String referrerUrl = response.originalBundle.getString("install_referrer");
                    Log.d("InstallReferrer", referrerUrl);
                    long referrerClickTime = response.originalBundle.getLong("referrer_click_timestamp_seconds");
                    Log.d("ClickTimestampSeconds", String.valueOf(referrerClickTime));
                    long appInstallTime = response.originalBundle.getLong("install_begin_timestamp_seconds");
                    Log.d("InstallBeginTimestamp", String.valueOf(appInstallTime));
                    boolean instantExperienceLaunched = response.originalBundle.getBoolean("google_play_instant");
                    Log.d("GooglePlayInstantParam", String.valueOf(instantExperienceLaunched));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Close the client and unbind from the service
                InstallReferrerClientImpl referrerClient = (InstallReferrerClientImpl) this.installReferrerClient;
                // State 3 marks the client as closed, so a later setup attempt on this instance
                // takes the already-closed branch in onCreate.
                referrerClient.clientState = 3;
                // Only a connection that onCreate stored is unbound, and it is cleared afterwards
                // so it cannot be unbound twice.
                if (referrerClient.serviceConnection != null) {
                    InstallReferrerCommons.logVerbose("InstallReferrerClient", "Unbinding from service.");
                    referrerClient.applicationContext.unbindService(referrerClient.serviceConnection);
                    referrerClient.serviceConnection = null;
                }
                referrerClient.service = null;
                break;
            case 2:
                //API not available in the current Play Store app
                Log.w(TAG, "InstallReferrer not supported");
                break;
            case 1:
                //Connection couldn't be established
                Log.w(TAG, "Unable to connect to the service");
                break;
            default:
                Log.w(TAG, "responseCode not found.");
        }
    }

    /**
     * Runs in two stages. First a settings-check task is built and its success and failure
     * listeners are attached on the main thread. When the check succeeds, the success listener
     * builds a listener registration for locationCallback and posts it to the location client's
     * API manager.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates() {
        // Check the location settings first; updates are requested once they are satisfied
        TaskApiCall.Builder settingsCall = new TaskApiCall.Builder<>(null);
        settingsCall.call = new CheckLocationSettingsRemoteCall(locationSettingsRequest);
        settingsCall.methodKey = 2426;
        // The settings check runs as a read call on settingsClient, and its task is what both
        // listeners below are attached to.
        Task settingsTask = settingsClient.doRead(0, settingsCall.build());
        OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object locationSettingsResponse) {
                // Marks the updates as requested, so onResume registers them again after onPause.
                requestingLocationUpdates = true;
                // Callbacks are delivered on the calling thread's looper. A thread without one
                // gets the looper returned by FallbackLooper.getLooper().
                Looper looper = Looper.myLooper();
                // The LocationRequestInternal wrapper around locationRequest is what the register
                // call passes on.
                LocationRequestInternal requestWrapper = LocationRequestInternal.create(null, locationRequest);
                if (looper == null) {
                    looper = FallbackLooper.getLooper();
                }
                String listenerType = LocationCallback.class.getSimpleName();
                Preconditions.checkNotNull(locationCallback, "Listener must not be null");
                Preconditions.checkNotNull(looper, "Looper must not be null");
                Preconditions.checkNotNull(listenerType, "Listener type must not be null");
                // The holder ties the callback to the looper chosen above. Its key is shared by
                // the register and unregister methods, so a later removal matches this
                // registration.
                ListenerHolder listenerHolder = new ListenerHolder<>(looper, locationCallback, listenerType);
                RemoveLocationCallbackCall unregisterCall = new RemoveLocationCallbackCall(fusedLocationClient, listenerHolder);
                RequestLocationCallbackCall registerCall = new RequestLocationCallbackCall(fusedLocationClient, unregisterCall, locationCallback, null,
                        requestWrapper, listenerHolder);
                RegistrationMethodsBuilder registration = new RegistrationMethodsBuilder<>(null);
                registration.register = registerCall;
                registration.unregister = unregisterCall;
                registration.holder = listenerHolder;
                registration.methodKey = 2436;
                Preconditions.checkArgument(true, "Must set register function");
                Preconditions.checkArgument(registration.unregister != null, "Must set unregister function");
                Preconditions.checkArgument(registration.holder != null, "Must set holder");
                ListenerHolder.ListenerKey listenerKey = registration.holder.listenerKey;
                Preconditions.checkNotNull(listenerKey, "Key must not be null");
                RegisterListenerMethod registerMethod = new BuiltRegisterListenerMethod(registration, registration.holder, null, true,
                        registration.methodKey);
                UnregisterListenerMethod unregisterMethod = new BuiltUnregisterListenerMethod(registration, listenerKey);
                Preconditions.checkNotNull(registration.holder.listenerKey, "Listener has already been released.");
                Preconditions.checkNotNull(unregisterMethod.listenerKey, "Listener has already been released.");
                GoogleApiManager apiManager = fusedLocationClient.apiManager;
                // The completion source is tracked by the API manager, and the register task is
                // then posted to the manager's handler. Registration therefore happens
                // asynchronously on that handler, not inside this listener.
                TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
                apiManager.trackMethod(completion, registerMethod.methodKey, fusedLocationClient);
                RegisterListenerTask registerTask = new RegisterListenerTask(new ListenerRegistration(registerMethod, unregisterMethod, ReleaseCallbacks.NO_OP), completion);
                Handler handler = apiManager.handler;
                handler.sendMessage(handler.obtainMessage(8,
                        new RegistrationMessage(registerTask, apiManager.sequence.get(), fusedLocationClient)));
            }
        };
        TaskImpl settingsTaskImpl = (TaskImpl) settingsTask;
        Executor mainThreadExecutor = TaskExecutors.MAIN_THREAD;
        // Listeners are bound to this activity's lifecycle
        OnSuccessCompletionListener successEntry = new OnSuccessCompletionListener<>(mainThreadExecutor, successListener);
        // Each entry is added to the task's queue and also registered for this activity.
        // flushIfComplete delivers it at once if the settings task has already finished.
        settingsTaskImpl.listenerQueue.add(successEntry);
        TaskImpl.ActivityListeners.forActivity(this).add(successEntry);
        settingsTaskImpl.flushIfComplete();
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The exception is cast to ApiException and its status code chooses the branch.
                // Codes other than the two handled ones are ignored, and no updates are requested.
                int statusCode = ((ApiException) e).status.statusCode;

                switch (statusCode) {
                    // resolution required
                    case 6:

                        try {
                            ResolvableApiException resolvableApiException =
                                    (ResolvableApiException) e;
                            // If the resolution cannot be sent, nothing is shown and no updates
                            // start.
                            resolvableApiException.status
                                    .startResolutionForResult(MainActivity.this,
                                            RC_SETTINGS_SCREEN);
                        } catch (IntentSender.SendIntentException sie) {

                        }

                        break;

                    // settings change unavailable
                    case 8502:
                        // In this case there is no screen to resolve the problem, so the user only
                        // gets a long toast and no updates start.
                        String errorMessage = "Location settings are " +
                                "inadequate, and cannot be fixed here. " +
                                "Fix in Settings.";

                        Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        };
        OnFailureCompletionListener failureEntry = new OnFailureCompletionListener<>(mainThreadExecutor, failureListener);
        settingsTaskImpl.listenerQueue.add(failureEntry);
        TaskImpl.ActivityListeners.forActivity(this).add(failureEntry);
        settingsTaskImpl.flushIfComplete();
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED change the flag; any other result code for
     * RC_SETTINGS_SCREEN leaves it as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled settings resolution clears the flag so onResume stops re-requesting.
        // RESULT_OK sets it, so onResume requests the updates.
        if (requestCode == RC_SETTINGS_SCREEN) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    requestingLocationUpdates = true;
                    break;
                case Activity.RESULT_CANCELED:
                    requestingLocationUpdates = false;
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This dismisses a rate dialog left open when the activity ends, for example after its
        // Exit button calls finish().
        if (null != rateDialog && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }

        if(this.adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume requests the updates again.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        if(this.adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The flag is true only for request code 0 when every grant result is granted. An empty
        // grantResults array, which Android delivers when the request is interrupted, also leaves
        // it true.
        boolean permissionsGrandted = false;
        switch (requestCode) {
            case 0: {
                permissionsGrandted = true;
                for (int grantResult : grantResults) {
                    permissionsGrandted = permissionsGrandted &&
                            grantResult == PackageManager.PERMISSION_GRANTED;
                }
            }
            break;
            default:
                // Any request code other than 0 shows this toast and leaves the flag false, which
                // leads to the rationale checks below.
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
        }

        // Updates requested before the location permission was granted never started.
        if (permissionsGrandted) {
            requestLocationUpdates();
        }

        if (!permissionsGrandted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first of the four permissions whose rationale should be shown picks the toast,
            // and then the activity finishes. For example, camera denied once gives "Camera
            // Permissions denied" followed by finish().
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(this, "Camera Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Storage Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(this, "Location Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Storage Permissions denied", Toast.LENGTH_SHORT).show();
            } else {
                // If no rationale is due for any of the four, for example after the user chose not
                // to be asked again, the method returns and the activity stays open.
                return;
            }

            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The success listener runs through the main-thread executor, so on a first start it has
        // not yet set the flag at this point. Only a restored true value or an earlier successful
        // check leads to a new request here.
        if (requestingLocationUpdates) {
            requestLocationUpdates();
        }

        if(this.adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the same ones onCreate checks. A null location or timestamp is stored as
        // null and restored as null.
        outState.putBoolean("is_requesting_updates", requestingLocationUpdates);
        outState.putParcelable("last_known_location", lastKnownLocation);
        outState.putString("last_updated_on", lastUpdatedOn);
    }
}
