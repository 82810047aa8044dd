// Stand-in for Glide: the entry point to the image loader stand-in.
package d.b.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {

    private static b_2 instance;

    public final Retriever g = new Retriever();

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** RequestManagerRetriever */
    public class Retriever {
        public i d(Activity activity) {
            return new i(b_2.this, activity);
        }
    }
}
