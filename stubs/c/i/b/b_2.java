// Stand-in for static helpers that the shrinker merged into one class: MobileAds.initialize and the
// install referrer client's logging.
package c.i.b;

import android.content.Context;
import android.util.Log;

public class b_2 {

    /** No ad network here: initialisation completes at once. */
    public static void Y(Context context, d.d.b.d.a.x.c_2 listener) {
        listener.a(new d.d.b.d.a.x.b_2());
    }

    public static void h0(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i0(String tag, String message) {
        Log.w(tag, message);
    }
}
