// Stand-in for Play services' SettingsClient.
package d.d.b.d.h;

import android.content.Context;

public class j extends d.d.b.d.d.m.c_2 {

    public j(Context context) {
        super(context);
    }
}
