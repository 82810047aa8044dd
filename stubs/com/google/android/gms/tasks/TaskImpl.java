// Stand-in for Play services' TaskImpl: once complete, each queued listener entry runs once.
package com.google.android.gms.tasks;

import android.app.Activity;
import androidx.lifecycle.LifecycleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TaskImpl extends Task {

    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    Object result;
    Exception exception;

    synchronized void complete(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        flushIfComplete();
    }

    /** Runs the queued entries if the task is complete. */
    public synchronized void flushIfComplete() {
        if (complete) {
            listenerQueue.flush(this);
        }
    }

    /** Cancels an activity's entries when it stops. */
    public static class ActivityListeners extends LifecycleAdapter {

        private static final Map<Activity, ActivityListeners> callbacks = new WeakHashMap<>();
        private final List<CompletionEntry> entries = new ArrayList<>();

        private ActivityListeners(Activity activity) {
            super(activity);
        }

        public static synchronized ActivityListeners forActivity(Activity activity) {
            ActivityListeners callback = callbacks.get(activity);
            if (callback == null) {
                callback = new ActivityListeners(activity);
                callbacks.put(activity, callback);
            }
            return callback;
        }

        public synchronized void add(CompletionEntry entry) {
            entries.add(entry);
        }

        @Override
        protected synchronized void onStopped() {
            for (CompletionEntry entry : entries) {
                entry.cancel();
            }
            entries.clear();
        }
    }
}
