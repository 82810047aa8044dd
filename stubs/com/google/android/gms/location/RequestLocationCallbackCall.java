// Stand-in for Play services' register-location-callback RemoteCall: fixes from LocationManager reach
// the callback as location results through its listener holder.
package com.google.android.gms.location;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.FusedLocationProviderApiImpl;
import com.google.android.gms.internal.location.LocationRequestInternal;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public class RequestLocationCallbackCall implements RemoteCall {

    private final LocationRequestInternal request;
    private final ListenerHolder<LocationCallback> holder;

    public RequestLocationCallbackCall(FusedLocationProviderClient client, RemoveLocationCallbackCall unregister, LocationCallback callback, Object unused, LocationRequestInternal request, ListenerHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void accept(GoogleApi client, TaskCompletionSource<Object> source) {
        // Each fix arrives as a one-location result, unlike the fused provider, which can batch
        // several fixes into one result when the request sets a maximum wait time.
        FusedLocationProviderApiImpl.request(client.context, request.request, holder.listenerKey, location -> holder.notifyListener(
                callback -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)))),
                Looper.getMainLooper());
        source.setResult(null);
    }
}
