// Stand-in for Glide's Util.
package d.b.a.s;

import android.os.Looper;

public class j {

    /** assertMainThread */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
