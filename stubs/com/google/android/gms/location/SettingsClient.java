// Stand-in for Play services' SettingsClient.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

/**
 * Unlike Play services' SettingsClient, this has no checkLocationSettings method.
 */
public class SettingsClient extends GoogleApi {

    public SettingsClient(Context context) {
        super(context);
    }
}
