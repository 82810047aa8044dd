// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    public final Glide b;
    public final Context c_4;

    public RequestManager(Glide glide, Context context) {
        this.b = glide;
        this.c_4 = context;
    }
}
