// Stand-in for Play services' SettingsApi.checkLocationSettings call.
package d.d.b.d.g.g;

import d.d.b.d.d.m.d_2;
import d.d.b.d.d.m.k.BasePendingResult;
import d.d.b.d.h.f_2;
import d.d.b.d.h.h;

public class y extends BasePendingResult {

    private final f_2 request;

    public y(d_2 client, f_2 request) {
        this.request = request;
    }

    @Override
    protected d.d.b.d.d.m.h run(d_2 client) {
        return new h(request.check(client.context));
    }
}
