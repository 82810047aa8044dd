// Stand-in for Glide's ImageViewTarget.
package d.b.a.q.j;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class e_2 {

    protected final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void set(Resources resources, Bitmap bitmap);
}
