// Stand-in for Play services' OnFailureListener.
package d.d.b.d.l;

public interface e_2 {
    void e(Exception exception);
}
