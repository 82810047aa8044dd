// Stand-in for Play services' RegistrationMethods.Builder.
package com.google.android.gms.common.api.internal;


public class RegistrationMethodsBuilder<L> {

    public RemoteCall register;
    public RemoteCall unregister;
    public ListenerHolder holder;
    public int methodKey;

    public RegistrationMethodsBuilder(Object unused) {
    }
}
