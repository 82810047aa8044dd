// Stand-in for Glide's Executors.
package d.b.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {

    /** main thread */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
