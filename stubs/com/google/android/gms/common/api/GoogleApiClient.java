// Stand-in for Play services' GoogleApiClient. Connecting needs no service here: the connection
// callbacks hear of it on the main thread, and calls run against Android's own location services.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private boolean connected;

    public GoogleApiClient(Context context, List<ConnectionCallbacks> connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    /**
     * Runs the call at once on the calling thread, just as execute does, while the library's
     * enqueue runs it asynchronously.
     */
    public <T extends BasePendingResult> T enqueue(T call) {
        call.execute(this);
        return call;
    }

    public <T extends BasePendingResult> T execute(T call) {
        call.execute(this);
        return call;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectionCallbacks callback : connectionCallbacks) {
                if (connected) {
                    callback.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {

        private final Context context;
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        /** Failure listeners: nothing can fail to connect here. */
        public final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Location is the only API served. */
        public Builder addApi(Api<?> api) {
            return this;
        }

        /**
         * No API needs to have been added here, while the library's build rejects a builder that
         * has none.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(context, connectionCallbacks);
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
