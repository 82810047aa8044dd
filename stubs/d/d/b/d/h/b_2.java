// Stand-in for Play services' FusedLocationProviderClient.
package d.d.b.d.h;

import android.content.Context;

import d.d.b.d.g.g.l0;

public class b_2 extends d.d.b.d.d.m.c_2 {

    public b_2(Context context) {
        super(context);
    }

    /** Removes the updates registered for this callback under its listener key. */
    public void removeLocationUpdates(c_2 callback) {
        l0.remove(context, new d.d.b.d.d.m.k.j.a<>(callback, c_2.class.getSimpleName()));
    }
}
