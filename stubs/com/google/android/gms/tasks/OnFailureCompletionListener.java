// Stand-in for Play services' failure-listener entry.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnFailureCompletionListener<T> extends CompletionEntry {

    private final OnFailureListener listener;

    public OnFailureCompletionListener(Executor executor, OnFailureListener listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void onComplete(TaskImpl task) {
        if (task.exception != null) {
            run(() -> listener.onFailure(task.exception));
        }
    }
}
