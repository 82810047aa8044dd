// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;


public class TaskCompletionSource<T> {

    public final TaskImpl task = new TaskImpl();

    /** setResult */
    public void b(T result) {
        task.complete(result, null);
    }

    /** setException */
    public void a(Exception exception) {
        task.complete(null, exception);
    }
}
