// Stand-in for AndroidX AppCompat's AppCompatActivity: hands on to the framework's Activity and action bar.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentController;

public class AppCompatActivity extends Activity {

    /** The fragment controller; no fragments are hosted here. */
    protected FragmentController mFragments = new FragmentController();

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never null, new each call; AppCompat gives null without an action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
