// Stand-in for Play services' FusedLocationApi.removeLocationUpdates call.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationListener;

public class RemoveLocationUpdatesCall extends BasePendingResult {

    private final LocationListener listener;

    public RemoveLocationUpdatesCall(GoogleApiClient client, LocationListener listener) {
        this.listener = listener;
    }

    @Override
    protected Result run(GoogleApiClient client) {
        FusedLocationProviderApiImpl.remove(client.context, listener);
        return new Status(0, "Success", null);
    }
}
