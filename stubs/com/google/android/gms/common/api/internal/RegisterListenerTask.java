// Stand-in for Play services' register-listener task: a registration and the task it completes.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class RegisterListenerTask {

    public final ListenerRegistration registration;
    public final TaskCompletionSource<Object> source;

    public RegisterListenerTask(ListenerRegistration registration, TaskCompletionSource source) {
        this.registration = registration;
        this.source = source;
    }
}
