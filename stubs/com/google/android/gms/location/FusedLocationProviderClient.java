// Stand-in for Play services' FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.FusedLocationProviderApiImpl;

public class FusedLocationProviderClient extends GoogleApi {

    public FusedLocationProviderClient(Context context) {
        super(context);
    }

    /** Removes the updates registered for this callback under its listener key. */
    public void removeLocationUpdates(LocationCallback callback) {
        // Removes at once and returns nothing, while the library returns a Task<Void>.
        FusedLocationProviderApiImpl.remove(context, new ListenerHolder.ListenerKey<>(callback, LocationCallback.class.getSimpleName()));
    }
}
