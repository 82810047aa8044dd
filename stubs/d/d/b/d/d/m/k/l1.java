// Stand-in for Play services' RegisterListenerMethod built from RegistrationMethods.
package d.d.b.d.d.m.k;

import d.d.b.d.d.m.c_2;

public class l1 extends n {

    private final o registration;

    public l1(o registration, j holder, Object features, boolean autoResolveMissingFeatures, int methodKey) {
        super(holder, methodKey);
        this.registration = registration;
    }

    @Override
    public void register(c_2 client, d.d.b.d.l.j<Object> source) {
        registration.a.a(client, source);
    }
}
