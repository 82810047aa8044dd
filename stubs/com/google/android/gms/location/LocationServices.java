// Stand-in for Play services' LocationServices.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.FusedLocationProviderApiImpl;

public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();
    public static final FusedLocationProviderApiImpl FusedLocationApi = new FusedLocationProviderApiImpl();
}
