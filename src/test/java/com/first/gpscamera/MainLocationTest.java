/*
 * Checks MainActivity's location updates through the shadow location manager: a simulated fix must
 * reach the callback and, with the requesting flag, survive recreation; pause must remove the
 * listener while a permission grant or a resume adds it back; with providers off the activity must
 * start the location settings screen for a result and react to its outcome; and with no providers
 * at all it must toast that settings cannot be fixed.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static com.first.gpscamera.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class MainLocationTest {

    private final ShadowLocationManager locations = shadowOf((LocationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

    @Test
    public void fixReachesTheCallbackAndSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        locations.simulateLocation(fix);
        idle();
        // The callback stored the fix on the activity.
        assertEquals(48.85, controller.get().lastKnownLocation.getLatitude(), 1e-9);
        String updatedOn = controller.get().lastUpdatedOn;
        assertNotNull(updatedOn);

        // The new instance must still hold the fix, the same update-time string and the requesting
        // flag, so all three pass through saved state.
        controller.recreate();
        assertEquals(48.85, controller.get().lastKnownLocation.getLatitude(), 1e-9);
        assertEquals(updatedOn, controller.get().lastUpdatedOn);
        assertEquals(true, controller.get().requestingLocationUpdates);
    }

    @Test
    public void pausingStopsTheUpdatesAndAPermissionGrantOrResumeStartsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.pause();
        // Pausing removes every update listener.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        int granted = PackageManager.PERMISSION_GRANTED;
        // Only the request code and the grants matter; the permission names are arbitrary. A full
        // grant starts updates even while paused.
        controller.get().onRequestPermissionsResult(0, new String[] {"a", "b", "c", "d"},
                new int[] {granted, granted, granted, granted});
        idle();
        assertFalse(locations.getLocationUpdateListeners().isEmpty());

        // A pause then resume must register the listener again.
        controller.pause();
        controller.resume();
        idle();
        assertFalse(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void providersOffStartTheResolutionOkRequestsAndCancelClearsTheFlag() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        ShadowActivity.IntentForResult resolution = shadowOf(main).getNextStartedActivityForResult();
        // The settings screen is started for a result under RC_SETTINGS_SCREEN.
        assertEquals(MainActivity.RC_SETTINGS_SCREEN, resolution.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.intent.getAction());

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause();
        // The OK result arrives while paused, as on return from settings; updates start once
        // resumed, now that GPS is on.
        shadowOf(main).receiveResult(resolution.intent, Activity.RESULT_OK, null);
        controller.resume();
        idle();
        assertFalse(locations.getLocationUpdateListeners().isEmpty());

        // A cancelled result clears the requesting flag.
        shadowOf(main).receiveResult(resolution.intent, Activity.RESULT_CANCELED, null);
        assertFalse(main.requestingLocationUpdates);
    }

    @Test
    public void noProviderToastsThatSettingsCannotBeFixed() {
        locations.removeProvider(LocationManager.GPS_PROVIDER);
        locations.removeProvider(LocationManager.NETWORK_PROVIDER);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // With both providers removed nothing can be switched on, so the activity only toasts this
        // message.
        assertEquals("Location settings are inadequate, and cannot be fixed here. Fix in Settings.", toast());
    }
}
