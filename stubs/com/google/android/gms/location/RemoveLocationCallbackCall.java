// Stand-in for Play services' unregister-location-callback RemoteCall.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.FusedLocationProviderApiImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

public class RemoveLocationCallbackCall implements RemoteCall {

    private final ListenerHolder holder;

    public RemoveLocationCallbackCall(FusedLocationProviderClient client, ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(GoogleApi client, TaskCompletionSource<Object> source) {
        FusedLocationProviderApiImpl.remove(client.context, holder.listenerKey);
        source.setResult(true);
    }
}
