// Stand-in for Play services' message that carries a register-listener task to GoogleApiManager.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;

public class RegistrationMessage {

    public final RegisterListenerTask task;
    public final GoogleApi api;

    public RegistrationMessage(RegisterListenerTask task, int sequence, GoogleApi api) {
        this.task = task;
        this.api = api;
    }
}
