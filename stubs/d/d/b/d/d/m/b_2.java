// Stand-in for Play services' ApiException.
package d.d.b.d.d.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {

    public final Status b;

    public b_2(Status status) {
        super(status.c + ": " + status.message);
        this.b = status;
    }
}
