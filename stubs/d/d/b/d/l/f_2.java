// Stand-in for Play services' OnSuccessListener.
package d.d.b.d.l;

public interface f_2 {
    void b(Object result);
}
