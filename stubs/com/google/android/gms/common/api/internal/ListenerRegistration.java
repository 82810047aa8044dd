// Stand-in for Play services' listener registration; only registering is used here.
package com.google.android.gms.common.api.internal;

public class ListenerRegistration {

    public final RegisterListenerMethod register;

    /**
     * The unregister method and onRelease are dropped here, while the library keeps both.
     */
    public ListenerRegistration(RegisterListenerMethod register, UnregisterListenerMethod unregister, Runnable onRelease) {
        this.register = register;
    }
}
