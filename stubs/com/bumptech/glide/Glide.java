// Stand-in for Glide: the entry point to the image loader stand-in.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

    private static Glide instance;

    public final Retriever requestManagerRetriever = new Retriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** RequestManagerRetriever */
    public class Retriever {
        /**
         * New manager every call; Glide reuses one manager per activity.
         */
        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
