// Stand-in for Play services' GoogleApi: runs a call's RemoteCall against this client and hands back
// its task.
package d.d.b.d.d.m;

import android.content.Context;

import d.d.b.d.d.m.k.g;
import d.d.b.d.d.m.k.r;
import d.d.b.d.l.j;

public class c_2 {

    public final Context context;
    public final g i = g.INSTANCE;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** doRead */
    public d.d.b.d.l.i c(int method, r call) {
        j<Object> source = new j<>();
        call.call.a(this, source);
        return source.task;
    }
}
