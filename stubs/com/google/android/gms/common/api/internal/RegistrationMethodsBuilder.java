// Stand-in for Play services' RegistrationMethods.Builder.
package com.google.android.gms.common.api.internal;


public class RegistrationMethodsBuilder<L> {

    public RemoteCall a;
    public RemoteCall b;
    public ListenerHolder c;
    public int d;

    public RegistrationMethodsBuilder(Object unused) {
    }
}
