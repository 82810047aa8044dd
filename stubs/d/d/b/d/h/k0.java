// Stand-in for Play services' checkLocationSettings RemoteCall: the task fails with a resolvable
// exception for status 6 and a plain ApiException for any other failure.
package d.d.b.d.h;

import com.google.android.gms.common.api.Status;

import d.d.b.d.d.m.c_2;
import d.d.b.d.d.m.g;
import d.d.b.d.d.m.k.RemoteCall;

public class k0 implements RemoteCall {

    private final f_2 request;

    public k0(f_2 request) {
        this.request = request;
    }

    @Override
    public void a(c_2 client, d.d.b.d.l.j<Object> source) {
        Status status = request.check(client.context);
        if (status.c == 0) {
            source.b(new h(status));
        } else {
            source.a(status.c == 6 ? new g(status) : new d.d.b.d.d.m.b_2(status));
        }
    }
}
