// Stand-in for Play services' RemoteCall: the work a call does against a client, completing its task.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall {
    void accept(GoogleApi client, TaskCompletionSource<Object> source);
}
