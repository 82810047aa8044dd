// Stand-in for Glide's Executors.
package com.bumptech.glide.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Executors {

    /** main thread */
    public static final Executor MAIN_THREAD_EXECUTOR = new Handler(Looper.getMainLooper())::post;
}
