// Stand-in for Play services' LocationRequestInternal: the request as the fused provider receives it.
package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

public class LocationRequestInternal {

    public final LocationRequest request;

    private LocationRequestInternal(LocationRequest request) {
        this.request = request;
    }

    public static LocationRequestInternal create(Object tag, LocationRequest request) {
        return new LocationRequestInternal(request);
    }
}
