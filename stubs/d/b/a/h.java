// Stand-in for Glide's RequestBuilder: decodes the file behind the URI for real and hands the picture
// to the target on the given executor. The ImageView's scale type does the scaling.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.concurrent.Executor;

public class h extends d.b.a.q.a {

    private final Context context;
    public final Class<?> D;
    private Uri model;

    public h(b_2 glide, i requestManager, Class<?> transcodeClass, Context context) {
        this.D = transcodeClass;
        this.context = context;
    }

    /** load */
    public h w(Uri uri) {
        model = uri;
        return this;
    }

    /** into */
    public void v(d.b.a.q.j.e_2 target, Object listener, d.b.a.q.a options, Executor executor) {
        Bitmap bitmap = BitmapFactory.decodeFile(model.getPath());
        executor.execute(() -> target.set(context.getResources(), bitmap));
    }
}
