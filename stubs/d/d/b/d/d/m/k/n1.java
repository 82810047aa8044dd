// Stand-in for Play services' UnregisterListenerMethod built from RegistrationMethods.
package d.d.b.d.d.m.k;

public class n1 extends s {

    public n1(o registration, j.a key) {
        super(key);
    }
}
