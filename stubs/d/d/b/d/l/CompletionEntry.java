// Stand-in for Play services' task completion listener entry: runs its listener on its executor
// unless cancelled first.
package d.d.b.d.l;

import java.util.concurrent.Executor;

public abstract class CompletionEntry {

    private final Executor executor;
    private volatile boolean cancelled;

    protected CompletionEntry(Executor executor) {
        this.executor = executor;
    }

    abstract void onComplete(f0 task);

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
