// Stand-in for Play services' success-listener entry.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnSuccessCompletionListener<T> extends CompletionEntry {

    private final OnSuccessListener listener;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void onComplete(TaskImpl task) {
        if (task.exception == null) {
            run(() -> listener.onSuccess(task.result));
        }
    }
}
