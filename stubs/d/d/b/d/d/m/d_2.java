// Stand-in for Play services' GoogleApiClient. Connecting needs no service here: the connection
// callbacks hear of it on the main thread, and calls run against Android's own location services.
package d.d.b.d.d.m;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import d.d.b.d.d.m.k.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    public final Context context;
    private final List<b_2> connectionCallbacks;
    private boolean connected;

    public d_2(Context context, List<b_2> connectionCallbacks) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
    }

    /** enqueue */
    public <T extends BasePendingResult> T f(T call) {
        call.execute(this);
        return call;
    }

    /** execute */
    public <T extends BasePendingResult> T g(T call) {
        call.execute(this);
        return call;
    }

    public boolean k() {
        return connected;
    }

    public void d() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (b_2 callback : connectionCallbacks) {
                if (connected) {
                    callback.C0(null);
                }
            }
        });
    }

    public void e() {
        connected = false;
    }

    public static class a {

        private final Context context;
        public final ArrayList<b_2> l = new ArrayList<>();
        /** Failure listeners: nothing can fail to connect here. */
        public final ArrayList<c_2> m = new ArrayList<>();

        public a(Context context) {
            this.context = context;
        }

        /** addApi: location is the only API served. */
        public a a(d.d.b.d.d.m.a<?> api) {
            return this;
        }

        public d_2 b() {
            return new d_2(context, l);
        }
    }

    public interface b_2 {
        void C0(Bundle connectionHint);

        void Z(int cause);
    }

    public interface c_2 {
        void p0(d.d.b.d.d.b_2 result);
    }
}
