// Stand-in for Play services' TaskExecutors.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {

    /** MAIN_THREAD */
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
