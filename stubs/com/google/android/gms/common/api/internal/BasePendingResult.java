// Stand-in for Play services' BasePendingResult: a call whose result reaches its callback on the main
// thread.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public abstract class BasePendingResult {

    private Result result;

    protected abstract Result run(GoogleApiClient client);

    public void execute(GoogleApiClient client) {
        result = run(client);
    }

    public void setResultCallback(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
