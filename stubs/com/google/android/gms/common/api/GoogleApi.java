// Stand-in for Play services' GoogleApi: runs a call's RemoteCall against this client and hands back
// its task.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {

    public final Context context;
    public final GoogleApiManager apiManager = GoogleApiManager.INSTANCE;

    public GoogleApi(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Runs the call at once on the calling thread and ignores method, while Play services
     * dispatches it to its service.
     */
    public Task doRead(int method, TaskApiCall call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call.call.accept(this, source);
        return source.task;
    }
}
