// Stand-in for Play services' checkLocationSettings RemoteCall: the task fails with a resolvable
// exception for status 6 and a plain ApiException for any other failure.
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public class CheckLocationSettingsRemoteCall implements RemoteCall {

    private final LocationSettingsRequest request;

    public CheckLocationSettingsRemoteCall(LocationSettingsRequest request) {
        this.request = request;
    }

    @Override
    public void accept(GoogleApi client, TaskCompletionSource<Object> source) {
        Status status = request.check(client.context);
        if (status.statusCode == 0) {
            // Sets a LocationSettingsResult here, while the library's task gives a
            // LocationSettingsResponse.
            source.setResult(new LocationSettingsResult(status));
        } else {
            source.setException(status.statusCode == 6 ? new ResolvableApiException(status) : new ApiException(status));
        }
    }
}
