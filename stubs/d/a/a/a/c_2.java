// Stand-in for Play Install Referrer's InstallReferrerStateListener.
package d.a.a.a;

public interface c_2 {
    void handleInstallReferrerResponse(int responseCode);
}
