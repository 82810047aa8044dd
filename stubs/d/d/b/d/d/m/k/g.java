// Stand-in for Play services' GoogleApiManager: its handler runs listener registrations (message 8)
// against their client.
package d.d.b.d.d.m.k;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class g {

    public static final g INSTANCE = new g();

    public final AtomicInteger j = new AtomicInteger();
    public final Handler o = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        h1 request = (h1) message.obj;
        i1 registration = request.task.registration;
        registration.register.register(request.api, request.task.source);
        return true;
    });

    /** Notes which method a task belongs to. */
    public void c(d.d.b.d.l.j source, int methodKey, Object api) {
        Log.v("GoogleApiManager", "Method " + methodKey + " for " + api.getClass().getSimpleName());
    }
}
