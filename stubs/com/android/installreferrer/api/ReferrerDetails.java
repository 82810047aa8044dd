// Stand-in for Play Install Referrer's ReferrerDetails.
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {

    public final Bundle originalBundle;

    public ReferrerDetails(Bundle bundle) {
        this.originalBundle = bundle;
    }
}
