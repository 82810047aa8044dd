/*
 * Stores each fused location result on the given MainActivity: the newest fix goes into its
 * lastKnownLocation field and the local time of delivery into lastUpdatedOn, so the activity reads
 * both fields instead of being called.
 */
package com.first.gpscamera;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.text.DateFormat;
import java.util.Date;

/**
 * Receives fused location results for MainActivity and keeps its last fix and the time of the
 * update.
 */
public class LocationListenerCallback extends LocationCallback {

    /**
     * Held for the callback's whole life, so every result writes straight into this one activity's
     * fields.
     */
    private final MainActivity activity;

    public LocationListenerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A result may batch several fixes; getLastLocation keeps only the newest of them.
        activity.lastKnownLocation = locationResult.getLastLocation();
        // The clock time at delivery, formatted in the default locale's time style, not the fix's
        // own timestamp.
        activity.lastUpdatedOn = DateFormat.getTimeInstance().format(new Date());
    }
}
