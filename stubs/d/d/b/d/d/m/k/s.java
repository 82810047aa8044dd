// Stand-in for Play services' UnregisterListenerMethod.
package d.d.b.d.d.m.k;

public abstract class s {

    public final j.a a;

    protected s(j.a key) {
        this.a = key;
    }
}
