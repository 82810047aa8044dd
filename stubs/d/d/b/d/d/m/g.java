// Stand-in for Play services' ResolvableApiException.
package d.d.b.d.d.m;

import com.google.android.gms.common.api.Status;

public class g extends b_2 {

    public g(Status status) {
        super(status);
    }
}
