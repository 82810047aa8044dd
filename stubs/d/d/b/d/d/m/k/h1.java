// Stand-in for Play services' message that carries a register-listener task to GoogleApiManager.
package d.d.b.d.d.m.k;

import d.d.b.d.d.m.c_2;

public class h1 {

    public final z1 task;
    public final c_2 api;

    public h1(z1 task, int sequence, c_2 api) {
        this.task = task;
        this.api = api;
    }
}
