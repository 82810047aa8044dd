/*
 * Shows a live camera preview with a banner ad and a caption of the current street address and
 * time, then stamps that caption onto each captured snapshot and saves it as a JPEG. A Play
 * services client connects in onStart, and onConnected starts fused location updates, reads the
 * last location and checks location settings. Each new fix arrives through onLocationChanged and
 * starts a background reverse-geocode whose result refreshes dateView; the addressLookupIdle flag
 * keeps at most one lookup running at a time. When a snapshot arrives, PictureListener reads a
 * last-known location from LocationManager and geocodes it itself. It then draws the caption onto
 * a copy of the image, writes it under DCIM, asks the media scanner to index it, and hands the
 * file to ShowPicActivity before finishing.
 */
package com.first.gpscamera;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.CheckLocationSettingsCall;
import com.google.android.gms.internal.location.RemoveLocationUpdatesCall;
import com.google.android.gms.internal.location.RequestLocationUpdatesCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener, ResultCallback {

    /**
     * Caption view for the address and time. Its text size, read when a picture is taken, also
     * sets the size of the text stamped onto the saved image.
     */
    public TextView dateView;

    /**
     * Becomes true once a location-update request returns any result. Until then onResume does not
     * re-request updates and leaves that to onConnected. It is set to false in onCreate before
     * anything reads it.
     */
    public Boolean settingsResolved;
    public Geocoder geocoder;
    /**
     * True while no AddressLookupTask is in flight. requestAddress clears it before starting a
     * task and onPostExecute sets it back, so lookups never overlap.
     */
    public boolean addressLookupIdle = true;

    // Used to check whether a location provider is enabled.
    public LocationManager locationManager;

    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;  // A request object to store parameters for requests to the FusedLocationProviderApi.
    public LocationSettingsRequest locationSettingsRequest; // Stores the types of location services the client is interested in using. Used for checking settings to determine if the device has optimal location settings.
    /**
     * Latest fix, from getLastLocation or onLocationChanged. It stays null until one arrives, and
     * requestAddress does nothing while it is null.
     */
    public Location location;

    /**
     * Caption size in pixels, copied from dateView when a picture is taken and then scaled by the
     * ratio of picture width to screen width.
     */
    public static float textSize;

    public CameraView cameraView;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested on every connect. The last-location read, address lookup and
        // settings check run only while no location is held yet, so a reconnect after a fix skips
        // them.
        Log.i("MainActivity", "Connected to GoogleApiClient");

        requestLocationUpdates();

        if (location == null) {
            boolean hasFinePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean hasCoarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (hasFinePermission || hasCoarsePermission) {
                // getLastLocation can return null here, and then requestAddress does nothing and
                // the caption waits for onLocationChanged.
                location = LocationServices.FusedLocationApi.getLastLocation(apiClient); 	// Get last known recent location
                requestAddress();			// Use the lat/lng to get an address (in a background thread)
                // Check whether the current location settings are satisfied
                apiClient.enqueue(new CheckLocationSettingsCall(apiClient, locationSettingsRequest)).setResultCallback(this);
            }
        }
    }
    /**
     * Takes latitude then longitude as varargs, geocodes them off the main thread and returns the
     * first address line, or an empty string when there is none.
     */
    public class AddressLookupTask extends AsyncTask<Double, Void, String> {
        @Override
        public String doInBackground(Double... aDouble) {
            String result = "";
            Double latitude = aDouble[0];
            Double longitude = aDouble[1];
            try {
                // Blocking network lookup limited to one result, which is why it runs in
                // doInBackground.
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if(null!=listAddresses && listAddresses.size()!=0) {
                    // Get the first address line.
                    String address = listAddresses.get(0).getAddressLine(0);
                    if (address != null) {
                        // A blank line or "Unnamed Road" counts as no address, so result stays
                        // empty and onPostExecute keeps whatever caption was already shown.
                        if (address.length() > 0 && !address.contentEquals("Unnamed Road"))
                            result += address + ", ";
                    }
                    // For example, "12 Main St" becomes "12 Main St, " above, and cutting the last
                    // two characters gives back "12 Main St".
                    if (result.length() > 0) {
                        // Trim trailing ", ".
                        result = result.substring(0, result.length() - 2);
                    }
                }
            } catch (IOException ioException) {
                // Catch network or other I/O problems.
                ioException.printStackTrace();
            }

            // An I/O failure or an empty result list both end here with an empty string.
            return result;

        }

        @Override
        public void onPostExecute(String address) {
            super.onPostExecute(address);
            // Reset first, so the next fix can start a lookup even when dateView is null or the
            // address is empty.
            addressLookupIdle = true;


            if(null!=dateView) {
                if (address.length() > 0) {
                    // Day-month-year date with a 12-hour clock and AM/PM marker. The time is taken
                    // when the lookup finishes, not when the fix was made.
                    SimpleDateFormat sdfDate = new SimpleDateFormat("'Date:-' dd-MM-yyyy '   Time:-' h:mm a");
                    Date now = new Date();

                    dateView.setText(address + "\n" + sdfDate.format(now));
                    // Each successful update fades the caption in from transparent over 300 ms.
                    dateView.setAlpha(0f);
                    dateView.animate().alpha(1f).setDuration(300);
                    dateView.setVisibility(View.VISIBLE);
                } else {
                    // If there is no address and no earlier text, hide the view.
                    if (dateView.getText().length() == 0)
                        dateView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onResult(Result result) {
        // The settings check in onConnected is the only call here that registers this activity as
        // its result callback, so the result is always a LocationSettingsResult.
        final Status status = ((LocationSettingsResult) result).status;
        // The logs treat 0 as settings satisfied, 6 as unsatisfied but fixable by a dialog, and
        // 8502 as unfixable. Any other code is ignored.
        switch (status.statusCode) {
            case 0:
                Log.i("MainActivity", "All location settings are satisfied.");
                // Update location.
                requestLocationUpdates();

                break;
            case 6:
                Log.i("MainActivity", "Location settings are not satisfied. Show the user a dialog toupgrade location settings ");

                // Request code 1 is the one onActivityResult matches to learn whether the user
                // accepted the settings change.
                try {
                    // Show the dialog and check the result in onActivityResult().
                    status.startResolutionForResult(this, 1);
                } catch (IntentSender.SendIntentException e) {
                    Log.i("MainActivity", "PendingIntent unable to execute request.");
                }
                break;
            case 8502:
                Log.i("MainActivity", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");

                break;
        }
    }

    ///////////////////////////////////////////////////////
    // Take a shot and process
    //////////////////////////////////////////////////////

    public void onClickCapture(View view) {
        // Taps are ignored while a capture is in progress, so snapshots never overlap.
        if(cameraView.cameraEngine.isTakingPicture()) return;
        long captureTime = System.currentTimeMillis();

        showToast("Capturing picture snapshot...", false);
        // A snapshot needs a laid-out camera view.
        if (cameraView.getWidth() != 0 && cameraView.getHeight() != 0) {
            // The aspect ratio comes from the view's own size, so the snapshot is framed like the
            // preview. The bytes arrive in PictureListener.onPictureTaken. When the view has zero
            // size the toast still shows, but nothing is captured.
            cameraView.cameraEngine.takePictureSnapshot(AspectRatio.of(cameraView.getWidth(),cameraView.getHeight()));
        }
    }
    ///////////////////////////////////////////////////////
    // Application Life cycle Methods
    //////////////////////////////////////////////////////

    /**
     * Called when the activity is starting. Restores the activity state.     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the ad, the location client and request, the location-off prompt, the camera and
        // the switch button. The client is only built here; onStart connects it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);

        //AdMob

        adContainer = findViewById(R.id.adView);
        // Posted to run after layout, so the container's measured width is normally available.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // Create the banner.
                adView = new AdView(CameraActivity.this);
                adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Get the screen metrics.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                float adWidthPixels = adContainer.getWidth();
                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = metrics.widthPixels;
                }

                // The ad size is given in dp. For example, 1080 px at density 2.75 gives 392 dp
                // after the int cast.
                int adWidth = (int) (adWidthPixels / metrics.density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(CameraActivity.this, adWidth);
                adView.setAdSize(adSize);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });

        settingsResolved = false;

        geocoder = new Geocoder(this, Locale.getDefault());

        // Create a GoogleApiClient instance
        synchronized (this) {
            Log.i("MainActivity", "Building GoogleApiClient");
            // Registers this activity as both the connection and the connection-failure listener,
            // and adds only the location API.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            Preconditions.checkNotNull(this, "Listener must not be null");
            builder.connectionCallbacks.add(this);
            Preconditions.checkNotNull(this, "Listener must not be null");
            builder.connectionFailedListeners.add(this);
            builder.addApi(LocationServices.API);
            apiClient = builder.build();
        }

        locationRequest = new LocationRequest();
        // Asks for a high-accuracy fix about every 10 s, and accepts fixes as often as every 5 s.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requestsList = new ArrayList<>();
        if (locationRequest != null)
            requestsList.add(locationRequest);

        // Wraps the single request so onConnected can check whether device settings can meet it.
        locationSettingsRequest = new LocationSettingsRequest(requestsList, false, false, null);

        //If location is turned off show Dialog to turn it on
        if (!isLocationEnabled()) {
            // Shown only when both the GPS and network providers are off. The positive button
            // opens the system location settings, and Cancel only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Enable Location";
            params.mMessage = "Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                    "use this app";
            params.mPositiveButtonText = "Location Settings";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntent);
                }
            };
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        isLocationEnabled();


        cameraView = findViewById(R.id.camera);
        // Ties opening and closing the camera to this activity's lifecycle, so no explicit open or
        // close calls are made.
        cameraView.setLifecycleOwner(this);
        // Captured snapshots are delivered to this listener.
        cameraView.listeners.add(new PictureListener());



        dateView = findViewById(R.id.txtDate);

        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy.M.d a h:mm", Locale.getDefault());


        // Set onClickListener on the Change Camera Button
        ImageView btnChange = findViewById(R.id.btnChange);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles facing, but not during a capture. The second switch reads the facing
                // again after the change, so the toast names the camera now in use; the toasts
                // treat ordinal 0 as back and 1 as front.
                if (!cameraView.cameraEngine.isTakingPicture()) {
                    switch (cameraView.cameraEngine.facing.ordinal()) {
                        case 0:
                            cameraView.setFacing(Facing.FRONT);
                            break;
                        case 1:
                            cameraView.setFacing(Facing.BACK);
                            break;
                    }
                    switch (cameraView.cameraEngine.facing.ordinal()) {
                        case 0:
                            showToast("Switched to back camera!", false);
                            break;
                        case 1:
                            showToast("Switched to front camera!", false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Needs a known location and no lookup in flight, and otherwise does nothing, so fixes that
     * arrive during a lookup are not looked up until a later call. The thread-pool executor keeps
     * the task from waiting behind other AsyncTasks on the default serial executor.
     */
    public final void requestAddress() {
        if(null != location && addressLookupIdle) {
            // Reverse geocode to an address.
            addressLookupIdle=false;
            new AddressLookupTask().executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, location.getLatitude(), location.getLongitude());
        }
    }


    @Override
    public void onPause() {
        // Removes location updates only while connected, since the call needs a connected client.
        // The empty callback discards the outcome. The ad is paused with the activity.
        super.onPause();
        // Stop location updates while paused.
        if(null != apiClient && apiClient.isConnected()) {
            apiClient.execute(new RemoveLocationUpdatesCall(apiClient, this)).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(Result result) {
                }
            });
        }
        if (adView != null) {
            adView.pause();
        }
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        // Only logs the error code. There is no retry or resolution here, so location stays
        // unavailable until the next onStart connects again.
        Log.i("MainActivity", "Connection failed. Error: " + connectionResult.errorCode);
    }


    // Request location updates for this activity when a location permission is granted.
    public void requestLocationUpdates() {
        // Permissions are only checked here and never requested. Without fine or coarse access,
        // the method does nothing.
        boolean hasFinePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasFinePermission || hasCoarsePermission ) {

            try {
                // Throws when the calling thread has no Looper, and the catch below then logs it
                // instead of registering updates.
                Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
                apiClient.execute(new RequestLocationUpdatesCall(apiClient, locationRequest, this)).setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(Result result) {
                        // Any result, success or failure, marks settings as resolved for onResume.
                        settingsResolved = true;

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

        Log.i("MainActivity", "Connection Suspended");
        // Reconnects right away, and a successful reconnect runs onConnected again.
        apiClient.connect();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1, from the settings resolution dialog, is handled. On OK, updates are
        // requested again; on cancel, the outcome is only logged.
        switch (requestCode) {
            // Check for the request code supplied when showing the location settings dialog.
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        Log.i("MainActivity", "User agreed to make required location settings changes.");
                        // Update location.
                        requestLocationUpdates();
                        break;
                    case RESULT_CANCELED:
                        Log.i("MainActivity", "User chose not to make required location settings changes.");
                        break;
                }
                break;
        }
    }

    public void onClickBtnGallery(View v){
        // Opens an app that views images, using only an image MIME type and no data URI.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);


        intent.setType("image/*");
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected from start to stop. A successful connect triggers onConnected.
        if (null != apiClient)
            apiClient.connect();
    }
    @Override
    public void onStop() {
        super.onStop();
        // apiClient is always built in onCreate, so it is not null here.
        if(apiClient.isConnected())
            apiClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onLocationChanged(final Location loc) {
        // Each fix replaces the stored location. The address lookup may skip it if one is already
        // running.
        this.location = loc;
        requestAddress();
    }

    // Resume location updates
    @Override
    public void onResume() {

        super.onResume();
        // On the first resume settingsResolved is still false, so onConnected requests the updates
        // instead.
        if(null != apiClient && apiClient.isConnected() && settingsResolved) {
            requestLocationUpdates();
        }

        // Refreshes the caption on every resume whenever a location is already known.
        requestAddress();
        if (adView != null) {
            adView.resume();
        }
    }

    ///////////////////////////////////////////////////////
    // Location Methods
    //////////////////////////////////////////////////////

    // Whether the GPS or network location provider is enabled
    public final boolean isLocationEnabled() {
        // Also stores the manager in the field as a side effect.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * true gives a long toast, as used for camera errors, and false gives a short one.
     */
    public final void showToast(String message, boolean isCaptureSnapshotToast) {
        if (isCaptureSnapshotToast) {
            Toast.makeText(CameraActivity.this, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(CameraActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns the snapshot bytes into a captioned JPEG in the gallery, then opens ShowPicActivity
     * and closes this activity.
     */
    public class PictureListener extends CameraListener {
        @Override
        public void onPictureTaken(PictureResult result) {
            textSize = dateView.getTextSize();
            //Giving a margin to the address text for taking picture
            final float margin = 5;

            textSize = dateView.getTextSize();

            // Stays at 0,0 when no location can be read, and the geocode below then runs at those
            // coordinates.
            double latitude = 0;
            double longitude = 0;
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // Every callback is empty. The registrations below are removed later in this method.
            LocationListener locationListener = new LocationListener() {
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };

            boolean gpsEnabled = false;
            boolean networkEnabled = false;

            // A provider whose state cannot be read counts as disabled.
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch(Exception ex) {}
            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch(Exception ex) {}
            // Stays null when reading the location fails.
            Location pictureLocation = null;
            try {
                // A provider the device lacks reads as disabled and is not asked.
                if (gpsEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                            locationListener);
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (networkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                            locationListener);
                }
                // The network provider's last fix is read whether or not network was reported
                // enabled.
                pictureLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if(pictureLocation == null) {
                    // No network location: pick a last known location from all providers.
                    List<String> providers = locationManager.getAllProviders();
                    Location bestLocation = null;
                    boolean networkOver = false;
                    // For example, with gps at 20 m accuracy and passive at 30 m, gps is kept
                    // unless the passive fix is more than 600000 ms newer. After a pick from an
                    // enabled provider, disabled providers are skipped.
                    for (String provider : providers) {
                        if(networkOver) { // Once the pick came from an enabled provider, skip disabled ones
                            if(!locationManager.isProviderEnabled(provider))
                                continue;
                        }
                        Location l = locationManager.getLastKnownLocation(provider);
                        if (l == null) {
                            continue;
                        }

                        // Take the first location, then replace it when the new one reports a smaller
                        // accuracy radius (a more accurate fix) or is more than 10 minutes newer.
                        if (bestLocation == null
                                || l.getAccuracy() < bestLocation.getAccuracy()
                                || l.getTime() - bestLocation.getTime() > 600000) {
                            bestLocation = l;
                            networkOver = locationManager.isProviderEnabled(provider);
                        }
                    }
                    pictureLocation = bestLocation;
                }
            } catch (SecurityException ex) {
                // Without the location permission the picture is stamped as below for no location.
            }
            if(pictureLocation != null){
                latitude= pictureLocation.getLatitude();
                longitude= pictureLocation.getLongitude();
            }
            locationManager.removeUpdates(locationListener);
            //Obtain address from taken location address from longitude and latitude

            String addressString = "";
            // Any failure, such as no result or an I/O error, leaves addressString empty and the
            // picture is still saved.
            try {
                Geocoder geocoder = new Geocoder(CameraActivity.this, Locale.getDefault());
                List<Address> listAddresses = geocoder.getFromLocation(
                        latitude, longitude, 1);
                Address address = listAddresses.get(0);
                addressString = address.getAddressLine(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Decodes the captured JPEG bytes. The next step makes a blank ARGB bitmap of the same
            // size to draw on.
            Bitmap bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.length);

            //Draw a frame of Address for photo taken
            Bitmap finBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            SimpleDateFormat sdfDate = new SimpleDateFormat("'Date:-' dd-MM-yyyy '   Time:-' h:mm a");
            Date now = new Date();

            String addr = addressString + "\n" + sdfDate.format(now);


            // Scales the on-screen caption to the picture. For example, a 3000 px wide picture on
            // a 1080 px wide screen gives 2.78, so a 40 px caption becomes about 111 px.
            float multiplierX = (float) bitmap.getWidth() / getResources().getDisplayMetrics()
                    .widthPixels;

            float fontSize = textSize * multiplierX;

            Canvas canvas = new Canvas(finBmp);
            canvas.drawBitmap(bitmap, 0, 0, null);


            Paint.FontMetrics fm = new Paint.FontMetrics();
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(fontSize);
            textPaint.setFakeBoldText(true);
            textPaint.setColor(getResources().getColor(R.color.textback)); //fill color
            textPaint.setStyle(Paint.Style.FILL); //your preferred fill style
            textPaint.getFontMetrics(fm);



            // Wraps the caption to the full bitmap width and centers each line, with spacing
            // multiplier 1 and 1 px added.
            StaticLayout textLayout = new StaticLayout(addr, textPaint, canvas.getWidth(),
                    Layout.Alignment.ALIGN_CENTER, 1, 1, true);

            // Saved so that restore undoes the translate used to position the text.
            canvas.save();


            Rect textBounds = new Rect();
            textPaint.getTextBounds(addressString, 0, addressString.length(), textBounds);
            float textTotalHeight = textBounds.height();

            // exactCenterY times 2 is the bitmap height. From that it subtracts twice the first
            // line's bound height times the line count; for example, 4000 - 80 × 2 × 2 = 3680.
            float textY = (canvas.getClipBounds().exactCenterY() * 2) - (textTotalHeight * (float) textLayout.getLineCount()* 2) ;
            // The clip bounds start at 0, so the caption box starts at the left edge.
            float textX = canvas.getClipBounds().left;



            // Fills a box in the textback color, from 50 px above textY to 800 px below it, with
            // its width set by measureText of the whole caption.
            canvas.drawRect(textX - margin, textY - ((float) 50), textX + textPaint.measureText(addr) + margin, textY + fm.bottom + (float) 800, textPaint);

            // The StaticLayout draws with this same paint object, so changing the color after the
            // box makes the caption text white.
            textPaint.setColor(Color.WHITE);
            canvas.translate(textX, textY);

            textLayout.draw(canvas);
            canvas.restore();


            // Save image to gallery
            File file = null;

            // Pictures go in a "GPS Camera" folder under the public DCIM directory, which is
            // created if missing.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPS Camera");
            // Make folder if it doesnt already exist
            String savedPhotoPath = null;
            if (folder.exists() ||  folder.mkdirs()) {
                Date d = new Date();
                // The file name is IMG_ followed by the capture time in yyyyMMdd_HHmmss form, with
                // a .jpg extension.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(d);
                savedPhotoPath = folder.getPath()
                        + File.separator
                        + "IMG_"
                        + timeStamp
                        + ".jpg";
            }

            if (savedPhotoPath != null) {
                File photoFile = new File(savedPhotoPath);
                try (FileOutputStream out = new FileOutputStream(photoFile)) {
                    // JPEG quality 90. file is set only after the write succeeds, so a failed
                    // write leaves it null.
                    finBmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    file = photoFile;
                } catch (IOException e) {
                    Log.e("first", e.getLocalizedMessage());
                }
            }

            // Check that the file was created
            if (file == null){
                // Without a saved file, the method stops here and the camera activity stays open.
                Log.e("first", "Error creating media file, check storage permissions");
                return;
            }

            // Add image to gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            // Asks the media scanner to add the new file to the gallery.
            sendBroadcast(mediaScanIntent);

            //Show Image in full screen view.
            Intent intent = new Intent(CameraActivity.this, ShowPicActivity.class);
            // The File is passed as a Serializable extra under the key "picture".
            intent.putExtra("picture", file);
            startActivity(intent);
            // Closes the camera activity once the viewer has been started.
            finish();

        }

        @Override
        public void onCameraOpened(CameraOptions result) {

        }

        @Override
        public void onCameraError(CameraException exception) {
            // Camera errors show the library's reason code in a long toast.
            showToast("Got CameraException #" + exception.reason, true);
        }
    }
}
