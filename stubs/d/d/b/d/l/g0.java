// Stand-in for a Play services task constant whose value the app does not use.
package d.d.b.d.l;

public class g0 {

    public static final int a = 0;
}
