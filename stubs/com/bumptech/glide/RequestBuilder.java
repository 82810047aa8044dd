// Stand-in for Glide's RequestBuilder: decodes the file behind the URI for real and hands the picture
// to the target on the given executor. The ImageView's scale type does the scaling.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {

    private final Context context;
    public final Class<?> transcodeClass;
    private Uri model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        model = uri;
        return this;
    }

    /**
     * Ignores listener and options and decodes on the calling thread; Glide decodes in the
     * background and applies options.
     */
    public void into(ImageViewTarget target, Object listener, BaseRequestOptions options, Executor executor) {
        Bitmap bitmap = BitmapFactory.decodeFile(model.getPath());
        executor.execute(() -> target.set(context.getResources(), bitmap));
    }
}
