// Stand-in for Google Mobile Ads' AdListener.
package d.d.b.d.a;

public abstract class c_2 {

    /** Called when a shown ad is closed. */
    public void c() {
    }
}
