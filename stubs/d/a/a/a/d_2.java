// Stand-in for Play Install Referrer's ReferrerDetails.
package d.a.a.a;

import android.os.Bundle;

public class d_2 {

    public final Bundle a;

    public d_2(Bundle bundle) {
        this.a = bundle;
    }
}
