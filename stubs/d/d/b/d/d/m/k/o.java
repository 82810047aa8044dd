// Stand-in for Play services' RegistrationMethods.Builder.
package d.d.b.d.d.m.k;

public class o<L> {

    public RemoteCall a;
    public RemoteCall b;
    public j c;
    public int d;

    public o(Object unused) {
    }
}
