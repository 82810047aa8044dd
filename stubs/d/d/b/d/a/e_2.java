// Stand-in for Google Mobile Ads' AdRequest and its Builder.
package d.d.b.d.a;

public class e_2 {

    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
