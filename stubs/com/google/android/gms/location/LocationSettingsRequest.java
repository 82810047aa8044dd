// Stand-in for Play services' LocationSettingsRequest. Its check answers from LocationManager: GPS or
// network enabled is success (0); providers that exist but are off need the location settings screen
// (6); with neither provider the settings can't be fixed here (8502).
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class LocationSettingsRequest {

    /** The requests are all served alike: only the providers' state decides. */
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
    }

    public Status check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getAllProviders();
        boolean gps = providers.contains(LocationManager.GPS_PROVIDER);
        boolean network = providers.contains(LocationManager.NETWORK_PROVIDER);
        if ((gps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                || (network && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return new Status(0, "SUCCESS", null);
        }
        if (gps || network) {
            // The resolution opens the system location settings screen, while the library's
            // resolution is a PendingIntent from Play services.
            return new Status(6, "RESOLUTION_REQUIRED", new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        return new Status(8502, "SETTINGS_CHANGE_UNAVAILABLE", null);
    }
}
