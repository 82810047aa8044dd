// Stand-in for Play services' FusedLocationApi.removeLocationUpdates call.
package d.d.b.d.g.g;

import com.google.android.gms.common.api.Status;

import d.d.b.d.d.m.d_2;
import d.d.b.d.d.m.k.BasePendingResult;

public class i0 extends BasePendingResult {

    private final d.d.b.d.h.d_2 listener;

    public i0(d_2 client, d.d.b.d.h.d_2 listener) {
        this.listener = listener;
    }

    @Override
    protected d.d.b.d.d.m.h run(d_2 client) {
        l0.remove(client.context, listener);
        return new Status(0, "Success", null);
    }
}
