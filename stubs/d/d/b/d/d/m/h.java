// Stand-in for Play services' Result.
package d.d.b.d.d.m;

public interface h {
}
