// Stand-in for Play services' LocationServices.
package d.d.b.d.h;

import d.d.b.d.d.m.a;
import d.d.b.d.g.g.l0;

public class e_2 {

    public static final a<a.d_2.c_2> a = new a<>();
    public static final l0 b = new l0();
}
