// Stand-in for Play services' task completion listener entry: runs its listener on its executor
// unless cancelled first.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class CompletionEntry {

    private final Executor executor;
    private volatile boolean cancelled;

    protected CompletionEntry(Executor executor) {
        this.executor = executor;
    }

    abstract void onComplete(TaskImpl task);

    void run(Runnable listenerCall) {
        executor.execute(() -> {
            if (!cancelled) {
                listenerCall.run();
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
