// Stand-in for Play services' Api descriptor and its options types.
package d.d.b.d.d.m;

public class a<O extends a.d_2> {

    public interface d_2 {
        interface c_2 extends d_2 {
        }
    }
}
