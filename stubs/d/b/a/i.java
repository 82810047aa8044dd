// Stand-in for Glide's RequestManager.
package d.b.a;

import android.content.Context;

public class i {

    public final b_2 b;
    public final Context c_4;

    public i(b_2 glide, Context context) {
        this.b = glide;
        this.c_4 = context;
    }
}
