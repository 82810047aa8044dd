/*
 * Checks how MainActivity reports its install referrer. installStore registers a store package of
 * a given version code, makes its referrer service resolvable for the bind intent and binds it to
 * a stub answering fixed values; the tests then read the logs the client library and MainActivity
 * write. Without a store the library reports the service unavailable, a version code one below
 * 80837300 is rejected, and at 80837300 the four referrer values are logged and the client ends
 * unbound.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.api.ReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    /**
     * Component the referrer client binds to; the package entry and the bind resolution both use
     * it, so they agree.
     */
    private static final ComponentName SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    /**
     * Needs an exact message match under the tag; a substring does not count.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** A store of the given version whose referrer service answers for this app. */
    private static void installStore(int versionCode) {
        PackageInfo store = new PackageInfo();
        store.packageName = SERVICE.getPackageName();
        // The client compares this code with its minimum; the tests use 80837300 and one less to
        // sit on either side.
        store.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(SERVICE);
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(SERVICE);
        // Without this resolve entry the bind intent finds no service and the client reports it
        // unavailable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, service);
        // As on a device, unbinding does not report a disconnection.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(SERVICE,
                new ReferrerService.Stub() {
                    @Override
                    public Bundle getInstallReferrer(Bundle request) {
                        Bundle referrer = new Bundle();
                        // Echoing the requested package proves the client sent this app's package
                        // name.
                        referrer.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                        referrer.putLong("referrer_click_timestamp_seconds", 1700000000L);
                        referrer.putLong("install_begin_timestamp_seconds", 1700000100L);
                        referrer.putBoolean("google_play_instant", false);
                        return referrer;
                    }
                });
    }

    @Test
    public void withoutStoreTheReferrerIsNotSupported() {
        // No idle is needed: both lines are logged during setup when no service exists.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("InstallReferrerClient", "Install Referrer service unavailable on device."));
        assertTrue(logged(MainActivity.TAG, "InstallReferrer not supported"));
    }

    @Test
    public void storeServiceGivesTheReferrerThenTheClientCloses() {
        installStore(80837300);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Binding and the reply arrive through the main looper, so idle must run before the logs
        // exist.
        idle();
        assertTrue(logged("InstallReferrer", "utm_source=com.first.gpscamera"));
        assertTrue(logged("ClickTimestampSeconds", "1700000000"));
        assertTrue(logged("InstallBeginTimestamp", "1700000100"));
        assertTrue(logged("GooglePlayInstantParam", "false"));
        InstallReferrerClientImpl client = (InstallReferrerClientImpl) main.installReferrerClient;
        // After the reply the client's state field reads 3, its connection and service references
        // are cleared, and exactly one connection was unbound.
        assertEquals(3, client.clientState);
        assertNull(client.serviceConnection);
        assertNull(client.service);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void tooOldStoreIsNotSupported() {
        installStore(80837299);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(logged("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required."));
        assertTrue(logged(MainActivity.TAG, "InstallReferrer not supported"));
    }
}
