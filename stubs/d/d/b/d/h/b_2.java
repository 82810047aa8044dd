// Stand-in for Play services' FusedLocationProviderClient.
package d.d.b.d.h;

import android.content.Context;

public class b_2 extends d.d.b.d.d.m.c_2 {

    public b_2(Context context) {
        super(context);
    }
}
