package com.first.gpscamera;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.CheckLocationSettingsCall;
import com.google.android.gms.internal.location.RemoveLocationUpdatesCall;
import com.google.android.gms.internal.location.RequestLocationUpdatesCall;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the address and time overlay and can shrink into picture-in-picture. This activity
 * receives location fixes in onLocationChanged and the settings check result in onResult().
 */
public class PIPActivity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,                          //listens for a new location.
        ResultCallback {

    private static final String TAG = "MainActivity";
    private static final int REQUEST_CHECK_SETTINGS = 1;

    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    public LocationManager locationManager;

    public Location lastLocation;
    public TextView txtDate;
    public LocationSettingsRequest locationSettingsRequest;
    /**
     * Null until an update request reports back. onResume treats null and false alike and does not
     * re-request updates.
     */
    public Boolean locationSettingsOk;

    /**
     * Allows only one address lookup at a time. lookupAddress clears it and onPostExecute sets it
     * again.
     */
    public boolean canGeocode = true;
    public Geocoder geocoder;

    public FrameLayout mockPlayerFrame;
    public ImageButton minimizeButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        //helps an activity participate in the lifecycle of Android
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);

        //Set up the geocoder for later reverse geocoding of current location.
        geocoder = new Geocoder(this, Locale.getDefault());

        //Sets up a Google API Client
        synchronized (this) {
            Log.i(TAG, "Building GoogleApiClient");
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            Preconditions.checkNotNull(this, "Listener must not be null");
            builder.connectionCallbacks.add(this);
            Preconditions.checkNotNull(this, "Listener must not be null");
            builder.connectionFailedListeners.add(this);
            builder.addApi(LocationServices.API);
            apiClient = builder.build();
        }

        //Sets up the location request
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        //adding locationRequest to an ArrayList
        ArrayList<LocationRequest> reqList = new ArrayList<>();
        if (locationRequest != null) {
            reqList.add(locationRequest);
        }


        //Creating LocationSettingRequest object using above list
        locationSettingsRequest = new LocationSettingsRequest(reqList, false, false, null);


        //condition to check location service
        if (!isLocationEnabled()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alert.P;

            alertParams.mTitle = "Enable Location";
            alertParams.mMessage = "Your Locations Settings is set to 'Off'.\n" + "Please Enable Location to use this app";
            alertParams.mPositiveButtonText = "Location Settings";
            alertParams.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(myIntent);
                }
            };
            alertParams.mNegativeButtonText = "Cancel";
            alertParams.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
            alert.create().show();
        }

        isLocationEnabled();

        // Retrieve the player and minimize controls.
        mockPlayerFrame = findViewById(R.id.frame_mock_player);
        minimizeButton = findViewById(R.id.btn_minimize);
        txtDate = findViewById(R.id.txtDate);

        // Date Format
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy.M.d a h:mm", Locale.getDefault());



        // Set up the minimize button so that it enters picture-in-picture mode when clicked.
        minimizeButton.setOnClickListener(view -> {

                // Enter picture-in-picture mode.
                enterPictureInPictureMode();


        });
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {

        mFragments.mHost.mFragmentManager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);

        // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
        if (isInPictureInPictureMode) {
            minimizeButton.setVisibility(View.GONE);
        } else {
            minimizeButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        Log.i(TAG, "Connection failed. Error: " + connectionResult.errorCode);

    }

    /**
     * The log marks this as the connected callback. On the first fix only (lastLocation still
     * null), and with either fine or coarse permission, it seeds lastLocation from the client,
     * starts a lookup and checks location settings. The settings result comes back in onResult().
     */
    @Override
    public void onConnected(Bundle bundle) {

        Log.i(TAG, "Connected to GoogleApiClient");

        requestLocationUpdates();

        if (lastLocation == null &&
                (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED)) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            lookupAddress();
            apiClient.enqueue(new CheckLocationSettingsCall(apiClient, locationSettingsRequest)).setResultCallback(this);
        }

    }


    /**
     * Each fix replaces lastLocation. If a lookup is already running, this fix is not queued; the
     * next one after it finishes is used.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        lookupAddress();
    }

    /**
     * Does nothing when there is no location yet or a lookup is still in flight.
     */
    public final void lookupAddress() {

        if (lastLocation != null && canGeocode) {

            canGeocode = false;

            //new asynchronous task to create and run the AddressLookupTask.
            new AddressLookupTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lastLocation.getLatitude(), lastLocation.getLongitude());

            //AddressLookupTask is an inner class in this PIPActivity class. It extends AsyncTask
        }
    }

    /**
     * Takes latitude then longitude, in that order, and returns an address line or "".
     */
    public class AddressLookupTask extends AsyncTask<Double, Void, String> { //extends AsyncTask

        //Ran on a background thread to geocode the latitude and longitude of a location.
        @Override
        public String doInBackground(Double... doubles) {      //can pass multiple double

            // The result is never null: it is "" on IOException, no match, an empty line or
            // "Unnamed Road". onPostExecute relies on that when it calls length().
            String address = "";
            try {
                List<Address> addressList = geocoder.getFromLocation(doubles[0], doubles[1], 1);
                if (addressList != null && addressList.size() != 0) {

                    Address firstMatch = addressList.get(0);
                    String addressLine = firstMatch.getAddressLine(0);
                    if (addressLine != null && addressLine.length() > 0 && !addressLine.contentEquals("Unnamed Road"))
                        address += addressLine + ", ";


                    // Drops the ", " added above, so "12 Main St, " becomes "12 Main St".
                    if (address.length() > 0)
                        address = address.substring(0, address.length() - 2);   //To Remove the last Coma & space
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return address;
        }

        //Ran on a UI thread to update the date text with the address.
        @Override
        public void onPostExecute(String address) {
            super.onPostExecute(address);
            // Cleared before touching the UI so the next fix can start a new lookup.
            canGeocode = true;
            if (txtDate != null) {

                // An empty result keeps the previous text. The view is hidden only if nothing has
                // ever been shown.
                if (address.length() > 0) {

                    // Day-month-year with 12-hour time, for example "Time:- 4:07 PM". It is
                    // formatted from the device clock, not the fix time.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("'Date:-' dd-MM-yyyy '   Time:-' h:mm a");
                    txtDate.setText(address + "\n" + dateFormat.format(new Date()));
                    // Fades in from fully transparent over 300 ms on every successful lookup.
                    txtDate.setAlpha(0f);
                    txtDate.animate().alpha(1f).setDuration(300);
                    txtDate.setVisibility(View.VISIBLE);
                } else {
                    if (txtDate.getText().length() == 0)
                        txtDate.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Makes the same client call that onStart makes.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection Suspended");
        apiClient.connect();
    }

    @Override
    public void onStart() {
        super.onStart();
        // apiClient is assigned in onCreate, which always runs before onStart.
        if (apiClient != null) {
            apiClient.connect();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Start phone location updates.
        if (apiClient != null && apiClient.isConnected() && Boolean.TRUE.equals(locationSettingsOk)) {
            requestLocationUpdates();
        }

        // Retries the lookup with the last fix, in case one was skipped while paused.
        lookupAddress();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop phone location updates to save power.
        if (apiClient != null && apiClient.isConnected()) {
            // A non-zero status from this call sets locationSettingsOk to false, so the next
            // onResume will not re-request updates.
            apiClient.execute(new RemoveLocationUpdatesCall(apiClient, this)).setResultCallback(new SettingsResultListener(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    /**
     * Needs fine or coarse permission; without either it does nothing. Exceptions are only
     * printed, which leaves locationSettingsOk unchanged.
     */
    public void requestLocationUpdates() {

        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED) {
            try {

                Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
                apiClient.execute(new RequestLocationUpdatesCall(apiClient, locationRequest, this)).setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(Result result) {
                        // Any result delivered here sets the flag to true, which enables the
                        // re-request in onResume.
                        locationSettingsOk = true;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets the activity's flag to false on any non-zero status. Status 0 leaves the flag as it
     * was.
     */
    public class SettingsResultListener implements ResultCallback {

        private PIPActivity pipActivity;

        public SettingsResultListener(PIPActivity pipActivity) {

            this.pipActivity = pipActivity;
        }

        @Override
        public void onResult(Result result) {
            Status status = (Status) result;
            if (status.statusCode != 0) {
                pipActivity.locationSettingsOk = false;
            }
        }
    }

    /**
     * Code 0 starts updates. Code 6 launches the resolution, whose answer comes back in
     * onActivityResult. Code 8502 is only logged, and any other code is ignored.
     */
    @Override
    public void onResult(Result result) {
        LocationSettingsResult lsr = (LocationSettingsResult) result;
        Status status = lsr.status;
        switch (status.statusCode) {
            case 0:
                // All location settings are satisfied. The client can
                // initialize location requests here.
                Log.i(TAG, "All location settings are satisfied.");


                requestLocationUpdates();

                break;
            case 6:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");

                try {

                    status.startResolutionForResult(PIPActivity.this, REQUEST_CHECK_SETTINGS);

                } catch (IntentSender.SendIntentException e) {

                    Log.i(TAG, "PendingIntent unable to execute request.");
                }
                break;
            case 8502:

                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");

                break;
        }
    }

    /**
     * Only REQUEST_CHECK_SETTINGS is handled. RESULT_OK retries the request, and cancel or other
     * results just stop there.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent intent) {

        switch (requestCode) {
            // Check for the integer request code originally supplied to
            // the settings resolution.
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.i(TAG, "User agreed to make required location settings changes.");

                        requestLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(TAG, "User chose not to make required location settings changes.");
                        break;
                }
                break;
        }
    }

    /**
     * True if either GPS or network is enabled. It also refreshes the locationManager field as a
     * side effect.
     */
    public final boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Getting GPS status
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
