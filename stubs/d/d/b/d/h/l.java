// Stand-in for Play services' unregister-location-callback RemoteCall.
package d.d.b.d.h;

import d.d.b.d.g.g.l0;

public class l implements d.d.b.d.d.m.k.RemoteCall {

    private final d.d.b.d.d.m.k.j holder;

    public l(b_2 client, d.d.b.d.d.m.k.j holder) {
        this.holder = holder;
    }

    @Override
    public void a(d.d.b.d.d.m.c_2 client, d.d.b.d.l.j<Object> source) {
        l0.remove(client.context, holder.c);
        source.b(true);
    }
}
