// Stand-in for Play services' register-listener task: a registration and the task it completes.
package d.d.b.d.d.m.k;

public class z1 {

    public final i1 registration;
    public final d.d.b.d.l.j<Object> source;

    public z1(i1 registration, d.d.b.d.l.j source) {
        this.registration = registration;
        this.source = source;
    }
}
