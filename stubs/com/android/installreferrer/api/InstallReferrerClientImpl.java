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

    public int clientState;
    public final Context applicationContext;
    public ReferrerService service;
    public ServiceConnection serviceConnection;

    public InstallReferrerClientImpl(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public boolean isReady() {
        return clientState == 2 && service != null && serviceConnection != null;
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!isReady()) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", applicationContext.getPackageName());
        return new ReferrerDetails(service.getInstallReferrer(request));
    }

    public class InstallReferrerServiceConnection implements ServiceConnection {

        private final InstallReferrerStateListener listener;

        public InstallReferrerServiceConnection(InstallReferrerStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service connected.");
            service = ReferrerService.of(binder);
            clientState = 2;
            listener.handleInstallReferrerResponse(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unlike the Play library, whose service connection also tells its state listener that
            // the service disconnected, this stub only logs, drops the service and resets the
            // state, so the listener hears nothing.
            InstallReferrerCommons.logWarn("InstallReferrerClient", "Install Referrer service disconnected.");
            service = null;
            clientState = 0;
        }
    }
}
