// Stand-in for Play services' listener registration: the register and unregister methods together.
package d.d.b.d.d.m.k;

public class i1 {

    public final n register;
    public final s unregister;
    public final Runnable onRelease;

    public i1(n register, s unregister, Runnable onRelease) {
        this.register = register;
        this.unregister = unregister;
        this.onRelease = onRelease;
    }
}
