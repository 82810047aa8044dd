// Stand-in for Play Install Referrer's InstallReferrerClient.
package com.android.installreferrer.api;

import android.os.RemoteException;

public abstract class InstallReferrerClient {

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;
}
