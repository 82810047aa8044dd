// Stand-in for FABRevealMenu's OnFABMenuSelectedListener.
package d.e.a.e;

import android.view.View;

public interface b_2 {
    void onMenuItemSelected(View view, int id);
}
