// Stand-in for Play services' success-listener entry.
package d.d.b.d.l;

import java.util.concurrent.Executor;

public class y<T> extends CompletionEntry {

    private final f_2 listener;

    public y(Executor executor, f_2 listener) {
        super(executor);
        this.listener = listener;
    }

    @Override
    void onComplete(f0 task) {
        if (task.exception == null) {
            run(() -> listener.b(task.result));
        }
    }
}
