package com.first.gpscamera;

import java.text.DateFormat;
import java.util.Date;

import d.d.b.d.h.LocationResult;

/**
 * Receives fused location results for MainActivity and keeps its last fix and the time of the
 * update.
 */
public class LocationListenerCallback extends d.d.b.d.h.c_2 {

    private final MainActivity activity;

    public LocationListenerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        activity.lastKnownLocation = locationResult.getLastLocation();
        activity.lastUpdatedOn = DateFormat.getTimeInstance().format(new Date());
    }
}
