// Stand-in for Play services' LocationCallback.
package d.d.b.d.h;

public abstract class c_2 {

    public abstract void onLocationResult(LocationResult result);
}
