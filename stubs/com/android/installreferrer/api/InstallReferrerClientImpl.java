// Stand-in for Play Install Referrer's InstallReferrerClientImpl: state 0 disconnected, 1 connecting,
// 2 connected, 3 closed; the store's service is bound through the inner InstallReferrerServiceConnection.
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.installreferrer.commons.InstallReferrerCommons;

public class InstallReferrerClientImpl extends InstallReferrerClient {

    public int a_4;
    public final Context b;
    public ReferrerService c_4;
    public ServiceConnection d_5;

    public InstallReferrerClientImpl(Context context) {
        this.b = context.getApplicationContext();
    }

    /** isReady */
    public boolean isReady() {
        return a_4 == 2 && c_4 != null && d_5 != null;
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", b.getPackageName());
        return new ReferrerDetails(c_4.getInstallReferrer(request));
    }

    public class InstallReferrerServiceConnection implements ServiceConnection {

        private final InstallReferrerStateListener listener;

        public InstallReferrerServiceConnection(InstallReferrerStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service connected.");
            c_4 = ReferrerService.of(service);
            a_4 = 2;
            listener.handleInstallReferrerResponse(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            InstallReferrerCommons.logWarn("InstallReferrerClient", "Install Referrer service disconnected.");
            c_4 = null;
            a_4 = 0;
        }
    }
}
