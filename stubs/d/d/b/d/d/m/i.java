// Stand-in for Play services' ResultCallback.
package d.d.b.d.d.m;

public interface i {
    void e(h result);
}
