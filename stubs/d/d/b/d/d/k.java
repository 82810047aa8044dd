// Stand-in for Play services' fallback looper for listener callbacks.
package d.d.b.d.d;

import android.os.Looper;

public class k {

    public static Looper I1() {
        return Looper.getMainLooper();
    }
}
