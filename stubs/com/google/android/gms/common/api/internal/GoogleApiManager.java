// Stand-in for Play services' GoogleApiManager: its handler runs listener registrations (message 8)
// against their client.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApiManager {

    public static final GoogleApiManager INSTANCE = new GoogleApiManager();

    public final AtomicInteger sequence = new AtomicInteger();
    /**
     * Runs on the main looper here, while Play services' manager runs on a handler thread of its
     * own.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != 8) {
            return false;
        }
        RegistrationMessage request = (RegistrationMessage) message.obj;
        ListenerRegistration registration = request.task.registration;
        registration.register.register(request.api, request.task.source);
        return true;
    });

    /** Notes which method a task belongs to. */
    public void trackMethod(TaskCompletionSource source, int methodKey, Object api) {
        Log.v("GoogleApiManager", "Method " + methodKey + " for " + api.getClass().getSimpleName());
    }
}
