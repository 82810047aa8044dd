// Stand-in for Play services' TaskCompletionSource.
package d.d.b.d.l;

public class j<T> {

    public final f0 task = new f0();

    /** setResult */
    public void b(T result) {
        task.complete(result, null);
    }

    /** setException */
    public void a(Exception exception) {
        task.complete(null, exception);
    }
}
