// Stand-in for Play services' fused location provider. It hands on to Android's LocationManager: the
// GPS and network providers feed each registered listener on its looper.
package com.google.android.gms.internal.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApiImpl {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final Map<Object, LocationListener> listeners = new HashMap<>();

    /** The newest last fix of the GPS and network providers. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client.context);
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location fix = manager.getAllProviders().contains(provider) ? manager.getLastKnownLocation(provider) : null;
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    /** Registers the listener under its key, replacing an earlier registration of the same key. */
    public static void request(Context context, LocationRequest request, Object key, LocationListener listener, Looper looper) {
        remove(context, key);
        LocationManager manager = manager(context);
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                // Only the request's interval reaches LocationManager, with no minimum distance,
                // and its priority and fastest interval go unused, while the fused provider
                // honours both.
                manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
            }
        }
        listeners.put(key, listener);
    }

    public static void remove(Context context, Object key) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) {
            manager(context).removeUpdates(listener);
        }
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
