// Stand-in for Play services' LocationRequestInternal: the request as the fused provider receives it.
package d.d.b.d.g.g;

import com.google.android.gms.location.LocationRequest;

public class u {

    public final LocationRequest request;

    private u(LocationRequest request) {
        this.request = request;
    }

    public static u u(Object tag, LocationRequest request) {
        return new u(request);
    }
}
