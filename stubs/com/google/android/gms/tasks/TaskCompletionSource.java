// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;


/**
 * Unlike Play services, this has no getTask, trySetResult or trySetException.
 */
public class TaskCompletionSource<T> {

    public final TaskImpl task = new TaskImpl();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
