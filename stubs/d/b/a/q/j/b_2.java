// Stand-in for Glide's BitmapImageViewTarget.
package d.b.a.q.j;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2 {

    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void set(Resources resources, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
