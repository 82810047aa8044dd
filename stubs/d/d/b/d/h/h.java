// Stand-in for Play services' LocationSettingsResult.
package d.d.b.d.h;

import com.google.android.gms.common.api.Status;

public class h implements d.d.b.d.d.m.h {

    public final Status b;

    public h(Status status) {
        this.b = status;
    }
}
