// Stand-in for Play services' TaskApiCall and its Builder.
package d.d.b.d.d.m.k;

public class r {

    public final RemoteCall call;
    public final int methodKey;

    r(RemoteCall call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static class a<A> {

        public RemoteCall a;
        public int d_5;

        public a(Object unused) {
        }

        public r a() {
            return new r(a, d_5);
        }
    }
}
