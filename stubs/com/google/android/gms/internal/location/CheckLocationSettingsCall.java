// Stand-in for Play services' SettingsApi.checkLocationSettings call.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class CheckLocationSettingsCall extends BasePendingResult {

    private final LocationSettingsRequest request;

    public CheckLocationSettingsCall(GoogleApiClient client, LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    protected Result run(GoogleApiClient client) {
        return new LocationSettingsResult(request.check(client.context));
    }
}
