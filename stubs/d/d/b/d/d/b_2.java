// Stand-in for Play services' ConnectionResult.
package d.d.b.d.d;

public class b_2 {

    public final int c;

    public b_2(int errorCode) {
        this.c = errorCode;
    }
}
