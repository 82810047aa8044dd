// Stand-in for Play services' RegisterListenerMethod.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RegisterListenerMethod {

    public final ListenerHolder holder;
    public final int methodKey;

    protected RegisterListenerMethod(ListenerHolder holder, int methodKey) {
        this.holder = holder;
        this.methodKey = methodKey;
    }

    public abstract void register(GoogleApi client, TaskCompletionSource<Object> source);
}
