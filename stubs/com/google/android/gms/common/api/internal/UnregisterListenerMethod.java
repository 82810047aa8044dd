// Stand-in for Play services' UnregisterListenerMethod.
package com.google.android.gms.common.api.internal;


public abstract class UnregisterListenerMethod {

    public final ListenerHolder.ListenerKey listenerKey;

    protected UnregisterListenerMethod(ListenerHolder.ListenerKey key) {
        this.listenerKey = key;
    }
}
