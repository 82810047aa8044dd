// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package d.d.b.d.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
