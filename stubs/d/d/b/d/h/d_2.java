// Stand-in for Play services' LocationListener.
package d.d.b.d.h;

import android.location.Location;

public interface d_2 {
    void onLocationChanged(Location location);
}
