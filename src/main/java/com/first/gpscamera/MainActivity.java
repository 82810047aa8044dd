package com.first.gpscamera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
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

import c.b.c.g;
import c.b.c.h;

import com.first.gpscamera.util.ImageViewUtility;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import d.a.a.a.c_2;
import d.d.b.d.a.e_2;
import d.d.b.d.a.l;
import d.d.b.d.a.y.b.o0;
import d.d.b.d.d.k;
import d.d.b.d.d.m.k.h1;
import d.d.b.d.d.m.k.i1;
import d.d.b.d.d.m.k.k1;
import d.d.b.d.d.m.k.l1;
import d.d.b.d.d.m.k.n;
import d.d.b.d.d.m.k.n1;
import d.d.b.d.d.m.k.o;
import d.d.b.d.d.m.k.r;
import d.d.b.d.d.m.k.s;
import d.d.b.d.d.m.k.z1;
import d.d.b.d.g.g.u;
import d.d.b.d.h.f_2;
import d.d.b.d.h.j;
import d.d.b.d.h.k0;
import d.d.b.d.l.f0;
import d.d.b.d.l.g0;
import d.d.b.d.l.i;
import d.d.b.d.l.x;
import d.d.b.d.l.y;
import d.e.a.g.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Home screen. It opens the camera and nearby screens and hosts a banner and an interstitial. It
 * also requests runtime permissions, checks location settings before asking for updates, and reads
 * the install referrer once at start.
 */
public class MainActivity extends h implements View.OnClickListener, d.e.a.e.b_2, c_2 {

    public static final String TAG = MainActivity.class.getSimpleName();

    public TextView mainText;
    public ImageView cameraButton;
    public ImageView nearbyButton;
    public ImageView logoView;

    public FABRevealMenu fabRevealMenu;
    public FloatingActionButton fab;

    public l interstitialAd;

    public g rateDialog;

    //Fused Location
    public d.d.b.d.h.b_2 fusedLocationClient;
    public LocationRequest locationRequest;
    public d.d.b.d.h.c_2 locationCallback;
    public Location lastKnownLocation;
    public String lastUpdatedOn;

    public Boolean requestingLocationUpdates;

    public j settingsClient;

    public f_2 fusedLocationRequestCallbackHolder;

    public d.a.a.a.a installReferrerClient;
    public d.d.b.d.a.h adView;

    public FrameLayout adContainer;

    /**
     * Must equal the request code passed when a location settings resolution is started in
     * requestLocationUpdates, or onActivityResult will not match the result.
     */
    public static final int RC_SETTINGS_SCREEN = 100;

    @Override
    public void onMenuItemSelected(View view, int i) {

    }

    /**
     * Back never calls super, so the activity closes only through the dialog's Exit button, while
     * Cancel just dismisses. Each press inflates and shows a fresh dialog.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View alertLayout = layoutInflater.inflate(R.layout.rate_dialog, null);
        Typeface externalFont = Typeface.createFromAsset(getAssets(),
                "Gelasio-Regular.ttf");
        TextView rateDialogTitle = (TextView) alertLayout
                .findViewById(R.id.title);
        rateDialogTitle.setTypeface(externalFont);
        TextView rateDialogMessage = (TextView) alertLayout
                .findViewById(R.id.rateText);
        rateDialogMessage.setTypeface(externalFont);
        TextView dialogExitBtn = (TextView) alertLayout.findViewById(R.id.exit);
        dialogExitBtn.setTypeface(externalFont);
        TextView dialogCancelBtn = (TextView) alertLayout
                .findViewById(R.id.cancel);
        dialogCancelBtn.setTypeface(externalFont);
        TextView dialogRateBtn = (TextView) alertLayout
                .findViewById(R.id.ratenow);
        dialogRateBtn.setTypeface(externalFont);
        g.a alert = new g.a(
                MainActivity.this);
        // this is set the view from xml inside AlertDialog
        alert.a.n = alertLayout;

        // Kept in a field so onDestroy can dismiss the most recent dialog if it is still showing.
        rateDialog = alert.a();
        // Transparent window background so only the inflated layout is drawn, without the default
        // dialog window behind it.
        rateDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        rateDialog.show();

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
                // The market URI opens the store app. When no activity handles that scheme, the
                // same page is opened as a web URL instead.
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
        switch (view.getId()) {
            case R.id.ivCamera:
                this.startActivity(new Intent(MainActivity.this, CameraActivity.class));
                break;
            case R.id.ivNear:
                // When a() is true, f() is called and the nearby screen is opened later from the
                // c() callback set in onCreate. Otherwise it opens at once.
                if (interstitialAd.a()) {
                    interstitialAd.f();
                } else {
                    startActivity(new Intent(MainActivity.this, ActivityNearby.class));
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        c.i.b.b_2.Y(this, new d.d.b.d.a.x.c_2() {
            @Override
            public void a(final d.d.b.d.a.x.b_2 initializationStatus) {

            }
        });

        adContainer = findViewById(R.id.adView);
        // Posted so it runs after the container has been laid out and getWidth can return its
        // measured width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adView = new d.d.b.d.a.h(MainActivity.this);
                adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
                adContainer.removeAllViews();
                adContainer.addView(adView);

                loadBanner();
            }

            private void loadBanner() {
                d.d.b.d.a.f_2 adSize = getAdSize();

                // Set the adaptive ad size to the ad view.
                adView.setAdSize(adSize);

                // Start loading the ad in the background.
                e_2 adRequest = new e_2.a().a();
                adView.b(adRequest);
            }

            private d.d.b.d.a.f_2 getAdSize() {
                // Determine the screen width (less decorations) to use for the ad width.
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Width in pixels. It is converted to dp below because the adaptive size is
                // requested in dp.
                float adWidthPixels = adContainer.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = widthPixels;
                }

                // Example: a 1080 px width at density 2.625 gives 411.43, which the cast truncates
                // to 411 dp.
                int adWidth = (int) (adWidthPixels / density);

                return d.d.b.d.a.f_2.a(MainActivity.this, adWidth);
            }
        });

        // Interstitial shown before opening the nearby screen.
        interstitialAd = new l(this);
        interstitialAd.d(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.b(new e_2.a().a());
        // c() loads the next interstitial before opening the nearby screen, so a later tap has a
        // fresh request behind it.
        interstitialAd.c(new d.d.b.d.a.c_2() {
            @Override
            public void c() {
                interstitialAd.b(new e_2.a().a());
                MainActivity.this.startActivity(new Intent(MainActivity.this, ActivityNearby.class));
            }
        });

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        d.d.d.c_2 firebaseApp = d.d.d.c_2.b();
        firebaseApp.a();
        // Startup fails with NullPointerException when the Crashlytics component is not
        // registered.
        if (firebaseApp.d_5.a(d.d.d.l.e_2.class) == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        // Connect to the install referrer service; the result goes to handleInstallReferrerResponse.
        this.installReferrerClient = new d.a.a.a.b_2(this);
        d.a.a.a.b_2 referrerClient = (d.a.a.a.b_2) this.installReferrerClient;
        // The labelled block lets the SecurityException path skip the remaining branches. Codes
        // passed on are 0 ready, 1 bind refused, 2 service missing or store too old, 3 client
        // connecting or closed, and 4 no permission.
        referrerSetup:
        {
            if (referrerClient.b()) {
                c.i.b.b_2.h0("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
                handleInstallReferrerResponse(0);
            } else {
                int clientState = referrerClient.a_4;
                // The logs describe state 1 as connecting and state 3 as closed. A closed client
                // cannot be reused, so state 3 falls to the final else.
                if (clientState == 1) {
                    c.i.b.b_2.i0("InstallReferrerClient",
                            "Client is already in the process of connecting to the service.");
                    handleInstallReferrerResponse(3);
                } else if (clientState != 3) {
                    c.i.b.b_2.h0("InstallReferrerClient", "Starting install referrer service setup.");
                    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    serviceIntent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    List<ResolveInfo> services = referrerClient.b.getPackageManager()
                            .queryIntentServices(serviceIntent, 0);
                    ServiceInfo serviceInfo;
                    // Only the first resolved service is considered, and it must belong to
                    // com.android.vending with a non-null name.
                    if (services != null && !services.isEmpty()
                            && (serviceInfo = services.get(0).serviceInfo) != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            PackageManager packageManager = referrerClient.b.getPackageManager();
                            boolean playStoreCompatible;
                            try {
                                // 128 is PackageManager.GET_META_DATA. 80837300 is the version
                                // code the log message gives as 8.3.73, and a store that is not
                                // installed counts as incompatible.
                                playStoreCompatible = packageManager
                                        .getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                playStoreCompatible = false;
                            }
                            if (playStoreCompatible) {
                                Intent bindIntent = new Intent(serviceIntent);
                                // The connection is stored on the client so
                                // handleInstallReferrerResponse can unbind it later.
                                d.a.a.a.b_2.b_3 connection =
                                        (d.a.a.a.b_2.b_3) (referrerClient.d_5 = referrerClient.new b_3(this, null));
                                boolean bound;
                                try {
                                    // Flag 1 is Context.BIND_AUTO_CREATE. On a successful bind no
                                    // response code is handled here.
                                    bound = referrerClient.b.bindService(bindIntent, connection, 1);
                                } catch (SecurityException e) {
                                    c.i.b.b_2.i0("InstallReferrerClient", "No permission to connect to service.");
                                    // Every failure path resets the client state to 0 before
                                    // reporting its code.
                                    referrerClient.a_4 = 0;
                                    handleInstallReferrerResponse(4);
                                    break referrerSetup;
                                }
                                if (bound) {
                                    c.i.b.b_2.h0("InstallReferrerClient", "Service was bonded successfully.");
                                } else {
                                    c.i.b.b_2.i0("InstallReferrerClient", "Connection to service is blocked.");
                                    referrerClient.a_4 = 0;
                                    handleInstallReferrerResponse(1);
                                }
                            } else {
                                c.i.b.b_2.i0("InstallReferrerClient",
                                        "Play Store missing or incompatible. Version 8.3.73 or later required.");
                                referrerClient.a_4 = 0;
                                handleInstallReferrerResponse(2);
                            }
                        } else {
                            c.i.b.b_2.i0("InstallReferrerClient",
                                    "Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.a_4 = 0;
                            handleInstallReferrerResponse(2);
                        }
                    } else {
                        referrerClient.a_4 = 0;
                        c.i.b.b_2.h0("InstallReferrerClient", "Install Referrer service unavailable on device.");
                        handleInstallReferrerResponse(2);
                    }
                } else {
                    c.i.b.b_2.i0("InstallReferrerClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    handleInstallReferrerResponse(3);
                }
            }
        }

        // Without a camera feature no permissions are requested at all, and only a toast is shown.
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {

            boolean isPermissionGranted = true;
            // If any one of these is missing, all four are requested together with code 0, which
            // onRequestPermissionsResult expects.
            String[] permissionRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
            for (String s : permissionRequired) {
                if (checkCallingOrSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    isPermissionGranted = false;
                }
            }
            if (!isPermissionGranted) {
                // Below M these are granted at install time, so there is nothing to request.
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

        d.d.b.d.d.m.a<d.d.b.d.d.m.a.d_2.c_2> locationApi = d.d.b.d.h.e_2.a;
        fusedLocationClient = new d.d.b.d.h.b_2(this);

        settingsClient = new j(this);

        locationCallback = new LocationListenerCallback(this);
        // Set before the saved state is read, so the field is never null when onResume unboxes it.
        requestingLocationUpdates = false;

        locationRequest = new LocationRequest();
        locationRequest.v(10000);
        locationRequest.u(5000);
        locationRequest.w(LocationRequest.PRIORITY_HIGH_ACCURACY);

        List<LocationRequest> locationRequestList = new ArrayList<>();

        if (locationRequest != null) {
            locationRequestList.add(locationRequest);
        }

        fusedLocationRequestCallbackHolder = new f_2(locationRequestList, false,
                false, null);

        // Keys must match those written in onSaveInstanceState. Each is read only when present, so
        // a missing key keeps the default.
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

        // Runs on every create whatever the restored flag says. onResume repeats it only while the
        // flag is true.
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

        fabRevealMenu = (FABRevealMenu) findViewById(R.id.fabMenu);
        fab = findViewById(R.id.fab);
        // If either view is missing the menu is left unwired. Any exception while wiring is
        // printed, not thrown.
        try {
            if (null == fab || null == fabRevealMenu) {

            } else {
                // Anchor the reveal menu to the floating action button
                fabRevealMenu.e = fab;
                fab.post(new d_2(fabRevealMenu));
                fabRevealMenu.setOnFABMenuSelectedListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles codes from the setup in onCreate. Only 0 reads referrer data, while 3 and 4 reach
     * the default branch.
     */
    public void handleInstallReferrerResponse(int responseCode) {

        switch (responseCode) {
            case 0:
                // Connection established
                // InstallReferrer API available
                try {
                    Log.v(TAG, "InstallReferrer conneceted");
                    d.a.a.a.d_2 response = this.installReferrerClient.a();
                    // These values are only logged.
                    String referrerUrl = response.a.getString("install_referrer");
                    Log.d("InstallReferrer", referrerUrl);
                    long referrerClickTime = response.a.getLong("referrer_click_timestamp_seconds");
                    Log.d("ClickTimestampSeconds", String.valueOf(referrerClickTime));
                    long appInstallTime = response.a.getLong("install_begin_timestamp_seconds");
                    Log.d("InstallBeginTimestamp", String.valueOf(appInstallTime));
                    boolean instantExperienceLaunched = response.a.getBoolean("google_play_instant");
                    Log.d("GooglePlayInstantParam", String.valueOf(instantExperienceLaunched));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // Close the client and unbind from the service
                d.a.a.a.b_2 referrerClient = (d.a.a.a.b_2) this.installReferrerClient;
                // State 3 is what the setup in onCreate treats as closed, so this client
                // cannot connect again and a new instance is needed. Clearing the connection
                // afterwards keeps a repeated close from unbinding twice.
                referrerClient.a_4 = 3;
                if (referrerClient.d_5 != null) {
                    c.i.b.b_2.h0("InstallReferrerClient", "Unbinding from service.");
                    referrerClient.b.unbindService(referrerClient.d_5);
                    referrerClient.d_5 = null;
                }
                referrerClient.c_4 = null;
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
     * The settings check comes first. On success the callback is registered with the fused
     * location client, and on failure a resolution may be started instead.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates() {
        // Check the location settings first; updates are requested once they are satisfied
        d.d.b.d.d.m.c_2 settingsApi = settingsClient;
        f_2 settingsRequest = fusedLocationRequestCallbackHolder;
        r.a settingsCall = new r.a<>(null);
        settingsCall.a = new k0(settingsRequest);
        settingsCall.d_5 = 2426;
        i settingsTask = settingsApi.c(0, settingsCall.a());
        d.d.b.d.l.f_2 successListener = new d.d.b.d.l.f_2() {
            @Override
            public void b(Object locationSettingsResponse) {
                d.d.b.d.h.b_2 client = fusedLocationClient;
                LocationRequest request = locationRequest;
                d.d.b.d.h.c_2 callback = locationCallback;
                // Marks the updates as requested, so onResume registers them again after onPause.
                requestingLocationUpdates = true;
                // Callbacks are delivered on the calling thread's looper. A thread without one
                // gets the looper returned by k.I1().
                Looper looper = Looper.myLooper();
                u requestWrapper = u.u(null, request);
                if (looper == null) {
                    looper = k.I1();
                }
                String listenerType = d.d.b.d.h.c_2.class.getSimpleName();
                o0.k(callback, "Listener must not be null");
                o0.k(looper, "Looper must not be null");
                o0.k(listenerType, "Listener type must not be null");
                d.d.b.d.d.m.k.j listenerHolder = new d.d.b.d.d.m.k.j<>(looper, callback, listenerType);
                d.d.b.d.h.l unregisterCall = new d.d.b.d.h.l(client, listenerHolder);
                d.d.b.d.h.k registerCall = new d.d.b.d.h.k(client, unregisterCall, callback, null,
                        requestWrapper, listenerHolder);
                o registration = new o<>(null);
                registration.a = registerCall;
                registration.b = unregisterCall;
                registration.c = listenerHolder;
                registration.d = 2436;
                o0.b(true, "Must set register function");
                o0.b(registration.b != null, "Must set unregister function");
                o0.b(registration.c != null, "Must set holder");
                d.d.b.d.d.m.k.j.a listenerKey = registration.c.c;
                o0.k(listenerKey, "Key must not be null");
                d.d.b.d.d.m.k.j registeredHolder;
                n registerMethod = new l1(registration, registeredHolder = registration.c, null, true,
                        registration.d);
                s unregisterMethod = new n1(registration, listenerKey);
                Runnable releaseCallback = k1.b;
                // Both checks throw if the listener was released before registration.
                o0.k(registeredHolder.c, "Listener has already been released.");
                o0.k(unregisterMethod.a, "Listener has already been released.");
                d.d.b.d.d.m.k.g apiManager = client.i;
                d.d.b.d.l.j<Void> completion = new d.d.b.d.l.j<>();
                apiManager.c(completion, registerMethod.d, client);
                z1 registerTask = new z1(new i1(registerMethod, unregisterMethod, releaseCallback), completion);
                Handler handler = apiManager.o;
                handler.sendMessage(handler.obtainMessage(8,
                        new h1(registerTask, apiManager.j.get(), client)));
            }
        };
        f0 settingsTaskImpl = (f0) settingsTask;
        Executor mainThreadExecutor = d.d.b.d.l.k.a;
        int taskFlag = g0.a;
        // Listeners are bound to this activity's lifecycle
        y successEntry = new y<>(mainThreadExecutor, successListener);
        settingsTaskImpl.b.b(successEntry);
        f0.a.j(this).k(successEntry);
        settingsTaskImpl.s();
        d.d.b.d.l.e_2 failureListener = new d.d.b.d.l.e_2() {
            @Override
            public void e(Exception e) {
                // Assumes every failure is this status exception type, so any other exception type
                // throws ClassCastException here. Status codes other than 6 and 8502 are ignored.
                int statusCode = ((d.d.b.d.d.m.b_2) e).b.c;

                switch (statusCode) {
                    // resolution required
                    case 6:

                        try {
                            d.d.b.d.d.m.g resolvableApiException =
                                    (d.d.b.d.d.m.g) e;
                            // Request code 100 matches RC_SETTINGS_SCREEN. If the resolution
                            // cannot be sent, nothing is shown and no updates start.
                            resolvableApiException.b
                                    .w(MainActivity.this,
                                            100);
                        } catch (IntentSender.SendIntentException sie) {

                        }

                        break;

                    // settings change unavailable
                    case 8502:
                        String errorMessage = "Location settings are " +
                                "inadequate, and cannot be fixed here. " +
                                "Fix in Settings.";

                        Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        };
        x failureEntry = new x<>(mainThreadExecutor, failureListener);
        settingsTaskImpl.b.b(failureEntry);
        f0.a.j(this).k(failureEntry);
        settingsTaskImpl.s();
    }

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
        // Dismissed here so the dialog window does not outlive the activity.
        if (null != rateDialog && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }

        // adView is created in a posted runnable and can still be null here. onPause and onResume
        // check it for the same reason.
        if(this.adView != null) {
            adView.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume requests the updates again.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        if(this.adView != null) {
            adView.c();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // An empty grantResults for code 0 leaves this true and counts as granted. Any other
        // request code counts as denied.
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
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
        }

        // Updates requested before the location permission was granted never started.
        if (permissionsGrandted) {
            requestLocationUpdates();
        }

        if (!permissionsGrandted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first permission that wants a rationale gets a toast, then the activity
            // finishes. When none wants one, as after a permanent denial, the method returns and
            // the activity stays open.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(this, "Camera Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Storage Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(this, "Location Permissions denied", Toast.LENGTH_SHORT).show();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Storage Permissions denied", Toast.LENGTH_SHORT).show();
            } else {
                return;
            }

            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unboxed here. onCreate always assigns it first, so it is never null.
        if (requestingLocationUpdates) {
            requestLocationUpdates();
        }

        if(this.adView != null) {
            adView.d();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the reads in onCreate. A null location or timestamp is stored as null
        // and restored as null.
        outState.putBoolean("is_requesting_updates", requestingLocationUpdates);
        outState.putParcelable("last_known_location", lastKnownLocation);
        outState.putString("last_updated_on", lastUpdatedOn);
    }
}
