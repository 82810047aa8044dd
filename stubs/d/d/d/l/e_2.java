// Stand-in for Firebase Crashlytics: not rebuilt; only its presence is checked.
package d.d.d.l;

public class e_2 {
}
