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
    private final List<b_2> connectionCallbacks;
    private boolean connected;

    public GoogleApiClient(Context context, List<b_2> connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    /** enqueue */
    public <T extends BasePendingResult> T f(T call) {
        call.execute(this);
        return call;
    }

    /** execute */
    public <T extends BasePendingResult> T g(T call) {
        call.execute(this);
        return call;
    }

    public boolean k() {
        return connected;
    }

    public void d() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (b_2 callback : connectionCallbacks) {
                if (connected) {
                    callback.C0(null);
                }
            }
        });
    }

    public void e() {
        connected = false;
    }

    public static class a {

        private final Context context;
        public final ArrayList<b_2> l = new ArrayList<>();
        /** Failure listeners: nothing can fail to connect here. */
        public final ArrayList<c_2> m = new ArrayList<>();

        public a(Context context) {
            this.context = context;
        }

        /** addApi: location is the only API served. */
        public a a(Api<?> api) {
            return this;
        }

        public GoogleApiClient b() {
            return new GoogleApiClient(context, l);
        }
    }

    public interface b_2 {
        void C0(Bundle connectionHint);

        void Z(int cause);
    }

    public interface c_2 {
        void p0(ConnectionResult result);
    }
}
