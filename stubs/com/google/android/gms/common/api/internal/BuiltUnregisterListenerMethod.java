// Stand-in for Play services' UnregisterListenerMethod built from RegistrationMethods.
package com.google.android.gms.common.api.internal;


public class BuiltUnregisterListenerMethod extends UnregisterListenerMethod {

    public BuiltUnregisterListenerMethod(RegistrationMethodsBuilder registration, ListenerHolder.ListenerKey key) {
        super(key);
    }
}
