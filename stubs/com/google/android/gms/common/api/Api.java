// Stand-in for Play services' Api descriptor and its options types.
package com.google.android.gms.common.api;

public class Api<O extends Api.d_2> {

    public interface d_2 {
        interface c_2 extends d_2 {
        }
    }
}
