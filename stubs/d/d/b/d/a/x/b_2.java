// Stand-in for Google Mobile Ads' InitializationStatus.
package d.d.b.d.a.x;

public class b_2 {
}
