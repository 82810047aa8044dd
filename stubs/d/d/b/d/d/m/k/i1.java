// Stand-in for Play services' listener registration; only registering is used here.
package d.d.b.d.d.m.k;

public class i1 {

    public final n register;

    public i1(n register, s unregister, Runnable onRelease) {
        this.register = register;
    }
}
