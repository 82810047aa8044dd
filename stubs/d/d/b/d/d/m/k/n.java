// Stand-in for Play services' RegisterListenerMethod.
package d.d.b.d.d.m.k;

import d.d.b.d.d.m.c_2;

public abstract class n {

    public final j holder;
    public final int d;

    protected n(j holder, int methodKey) {
        this.holder = holder;
        this.d = methodKey;
    }

    public abstract void register(c_2 client, d.d.b.d.l.j<Object> source);
}
