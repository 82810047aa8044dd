// Stand-in for Play services' register-location-callback RemoteCall: fixes from LocationManager reach
// the callback as location results through its listener holder.
package d.d.b.d.h;

import android.os.Looper;

import d.d.b.d.g.g.l0;
import d.d.b.d.g.g.u;

import java.util.Collections;

public class k implements d.d.b.d.d.m.k.RemoteCall {

    private final u request;
    private final d.d.b.d.d.m.k.j<c_2> holder;

    public k(b_2 client, l unregister, c_2 callback, Object unused, u request, d.d.b.d.d.m.k.j holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void a(d.d.b.d.d.m.c_2 client, d.d.b.d.l.j<Object> source) {
        l0.request(client.context, request.request, holder.c, location -> holder.notifyListener(
                callback -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)))),
                Looper.getMainLooper());
        source.b(null);
    }
}
