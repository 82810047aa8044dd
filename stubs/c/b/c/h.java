// Stand-in for AndroidX AppCompat's AppCompatActivity: hands on to the framework's Activity and action bar.
package c.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class h extends Activity {

    /** The fragment controller; no fragments are hosted here. */
    protected c.m.a.e g = new c.m.a.e();

    public void v(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a r() {
        return new a(getActionBar());
    }
}
