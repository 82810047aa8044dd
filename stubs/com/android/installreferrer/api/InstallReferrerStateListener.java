// Stand-in for Play Install Referrer's InstallReferrerStateListener.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void handleInstallReferrerResponse(int responseCode);
}
