// Stand-in for Play services' FusedLocationApi.requestLocationUpdates call.
package d.d.b.d.g.g;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import d.d.b.d.d.m.d_2;
import d.d.b.d.d.m.k.BasePendingResult;

public class h0 extends BasePendingResult {

    private final LocationRequest request;
    private final d.d.b.d.h.d_2 listener;

    public h0(d_2 client, LocationRequest request, d.d.b.d.h.d_2 listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected d.d.b.d.d.m.h run(d_2 client) {
        l0.request(client.context, request, listener, listener::onLocationChanged, Looper.myLooper());
        return new Status(0, "Success", null);
    }
}
