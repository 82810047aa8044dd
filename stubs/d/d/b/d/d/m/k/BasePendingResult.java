// Stand-in for Play services' BasePendingResult: a call whose result reaches its callback on the main
// thread.
package d.d.b.d.d.m.k;

import android.os.Handler;
import android.os.Looper;

import d.d.b.d.d.m.d_2;
import d.d.b.d.d.m.h;
import d.d.b.d.d.m.i;

public abstract class BasePendingResult {

    private h result;

    protected abstract h run(d_2 client);

    public void execute(d_2 client) {
        result = run(client);
    }

    /** setResultCallback */
    public void g(i callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(result));
    }
}
