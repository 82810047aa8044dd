// Stand-in for Play services' TaskExecutors.
package d.d.b.d.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {

    /** MAIN_THREAD */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
