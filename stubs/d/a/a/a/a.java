// Stand-in for Play Install Referrer's InstallReferrerClient.
package d.a.a.a;

import android.os.RemoteException;

public abstract class a {

    /** getInstallReferrer */
    public abstract d_2 a() throws RemoteException;
}
