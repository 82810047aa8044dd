// Stand-in for Play services' Task.
package d.d.b.d.l;

public abstract class i {
}
