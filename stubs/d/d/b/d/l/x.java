// Stand-in for Play services' failure-listener entry.
package d.d.b.d.l;

import java.util.concurrent.Executor;

public class x<T> extends CompletionEntry {

    private final e_2 listener;

    public x(Executor executor, e_2 listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void onComplete(f0 task) {
        if (task.exception != null) {
            run(() -> listener.e(task.exception));
        }
    }
}
