// Stand-in for Play services' RegisterListenerMethod built from RegistrationMethods.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.TaskCompletionSource;

public class BuiltRegisterListenerMethod extends RegisterListenerMethod {

    private final RegistrationMethodsBuilder registration;

    /**
     * The features and auto-resolve arguments are dropped, unlike Play services, which keeps both
     * on the listener method.
     */
    public BuiltRegisterListenerMethod(RegistrationMethodsBuilder registration, ListenerHolder holder, Object features, boolean autoResolveMissingFeatures, int methodKey) {
        super(holder, methodKey);
        this.registration = registration;
    }

    @Override
    public void register(GoogleApi client, TaskCompletionSource<Object> source) {
        registration.register.accept(client, source);
    }
}
