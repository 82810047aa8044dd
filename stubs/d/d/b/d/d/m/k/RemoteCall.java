// Stand-in for Play services' RemoteCall: the work a call does against a client, completing its task.
package d.d.b.d.d.m.k;

import d.d.b.d.d.m.c_2;
import d.d.b.d.l.j;

public interface RemoteCall {
    void a(c_2 client, j<Object> source);
}
