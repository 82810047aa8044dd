// Stand-in for Play services' UnregisterListenerMethod.
package com.google.android.gms.common.api.internal;


public abstract class UnregisterListenerMethod {

    public final ListenerHolder.a a;

    protected UnregisterListenerMethod(ListenerHolder.a key) {
        this.a = key;
    }
}
