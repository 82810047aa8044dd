// Stand-in for Glide's DrawableImageViewTarget.
package d.b.a.q.j;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class d_2 extends e_2 {

    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void set(Resources resources, Bitmap bitmap) {
        view.setImageDrawable(new BitmapDrawable(resources, bitmap));
    }
}
