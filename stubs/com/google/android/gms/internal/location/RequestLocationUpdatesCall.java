// Stand-in for Play services' FusedLocationApi.requestLocationUpdates call.
package com.google.android.gms.internal.location;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public class RequestLocationUpdatesCall extends BasePendingResult {

    private final LocationRequest request;
    private final LocationListener listener;

    public RequestLocationUpdatesCall(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected Result run(GoogleApiClient client) {
        // On a thread without a looper, Looper.myLooper() gives null and this stub passes it on
        // unchecked, unlike Play services, which requires the calling thread to have a looper.
        FusedLocationProviderApiImpl.request(client.context, request, listener, listener::onLocationChanged, Looper.myLooper());
        return new Status(0, "Success", null);
    }
}
