/*
 * Drives CameraActivity through its location, geocoding, camera and capture paths. Two shadows
 * replace framework pieces per test: RecordingGeocoder logs every latitude looked up, and
 * DeviceLocationManager throws as a device would when the permission or the provider is missing.
 * Tests seed fixes through the shadow location manager, steer the activity's own geocoder with
 * answer before the screen resumes, and then use idle or waitFor from Screens, since address
 * lookups finish after the lifecycle calls return. Saved pictures are checked by decoding the file
 * the capture hands to ShowPicActivity.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static com.first.gpscamera.Screens.toast;
import static com.first.gpscamera.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Fixes and provider states set on this shadow are what the activity's own location manager
     * sees.
     */
    private final ShadowLocationManager locations =
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /** A geocoder that notes each latitude it is asked about. */
    @Implements(Geocoder.class)
    public static class RecordingGeocoder {
        /**
         * Static because the framework, not the test, creates the shadow; setUp clears it so each
         * test sees only its own lookups.
         */
        static final List<Double> latitudes = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            latitudes.add(latitude);
            // Always one address, so a capture has a line to stamp whatever the coordinates.
            return Collections.singletonList(address("Somewhere"));
        }
    }

    /** A location manager that refuses, as a device does, without the permission or the provider. */
    @Implements(LocationManager.class)
    public static class DeviceLocationManager extends ShadowLocationManager {
        @Implementation
        protected void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
            // Checked before the permission, so a missing provider gives IllegalArgumentException
            // even when the permission is missing too.
            if (!getAllProviders().contains(provider)) {
                throw new IllegalArgumentException("provider \"" + provider + "\" does not exist");
            }
            refuseWithoutPermission();
            // Only after both checks pass is the listener registered with the ordinary shadow
            // behaviour.
            super.requestLocationUpdates(provider, minTime, minDistance, listener);
        }

        @Implementation
        protected Location getLastKnownLocation(String provider) {
            refuseWithoutPermission();
            return super.getLastKnownLocation(provider);
        }

        /**
         * Reads the permission from the application at call time, so a grant made mid-test applies
         * to the next call.
         */
        private static void refuseWithoutPermission() {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("no location permission");
            }
        }
    }

    @Before
    public void setUp() {
        RecordingGeocoder.latitudes.clear();
    }

    private static Address address(String line) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        return address;
    }

    private static void answer(CameraActivity camera, String line) {
        // Replaces what the activity's geocoder returns; it needs the geocoder to exist, so it
        // runs after create, and before resume if the first lookup should see it.
        shadowOf(camera.geocoder).setFromLocation(Collections.singletonList(address(line)));
    }

    /**
     * Longitude is fixed at 2.0 because tests tell fixes apart only by latitude; accuracy is a
     * radius in metres, smaller meaning better, and the time is now.
     */
    private static Location fix(String provider, double latitude, float accuracy) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(2.0);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    private ActivityController<CameraActivity> start() {
        return start(null);
    }

    /** Starts the screen with the geocoder answering the given address line. */
    private ActivityController<CameraActivity> start(String line) {
        // Only create runs first, so the geocoder answer is installed before start and resume
        // trigger the first location request and lookup.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).create();
        if (line != null) {
            answer(controller.get(), line);
        }
        controller.start().postCreate(null).resume().visible();
        // Drains the main looper so startup dialogs, requests and posted work have run before the
        // test looks.
        idle();
        return controller;
    }

    @Test
    public void locationOffAsksToOpenLocationSettings() {
        // With both providers off the screen must show its location-off dialog at start.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CameraActivity camera = start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(camera).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The test checks only the FLAG_ACTIVITY_NEW_TASK bit, so other flags may also be set.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A second screen gives a fresh dialog, this time to check that the negative button just
        // dismisses it.
        start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addressLineFollowsTheFixesWhileResumed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 10, 5));
        ActivityController<CameraActivity> controller = start("1 First St");
        CameraActivity camera = controller.get();
        // The address comes from a background lookup, so the test polls until the first line
        // appears.
        waitFor(() -> camera.dateView.getText().toString().startsWith("1 First St\n"));
        // The second line must be "Date:- " with a two-digit day and month and four-digit year,
        // four spaces, then "Time:- " with a one- or two-digit hour, minutes and a word without
        // spaces; the text itself is the failure message.
        assertTrue(camera.dateView.getText().toString(), camera.dateView.getText().toString().matches(
                "1 First St\nDate:- \\d\\d-\\d\\d-\\d{4}    Time:- \\d{1,2}:\\d\\d \\S+"));

        answer(camera, "2 Second St");
        // A new GPS fix while resumed starts a new lookup, which now answers the second address.
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 11, 5));
        waitFor(() -> camera.dateView.getText().toString().startsWith("2 Second St\n"));

        // After pause, new fixes must no longer change the stamp line.
        controller.pause();
        answer(camera, "3 Third St");
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 12, 5));
        // The sleep gives any background lookup time to finish and idle then runs what it posted,
        // so a late update would be caught rather than missed.
        Thread.sleep(100);
        idle();
        assertTrue(camera.dateView.getText().toString().startsWith("2 Second St\n"));
    }

    @Test
    public void unnamedRoadHidesAnEmptyAddressLine() throws Exception {
        // Permission and a GPS fix are supplied so the lookup runs and answers the unnamed road.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 10, 5));
        CameraActivity camera = start("Unnamed Road").get();
        // For this answer the stamp view ends up GONE instead of showing the line.
        waitFor(() -> camera.dateView.getVisibility() == View.GONE);
    }

    @Test
    public void settingsResolutionUsesCodeOneAndOkRequestsUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CameraActivity camera = start().get();
        // Cleared first so the later true can only come from handling the OK result.
        camera.settingsResolved = false;
        org.robolectric.shadows.ShadowActivity.IntentForResult resolution =
                shadowOf(camera).getNextStartedActivityForResult();
        // The activity starts its settings resolution under request code 1.
        assertEquals(1, resolution.requestCode);

        // Delivering RESULT_OK for that request must mark the settings as resolved.
        shadowOf(camera).receiveResult(resolution.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(camera.settingsResolved);
    }

    @Test
    public void switchTurnsBetweenBackAndFrontCameras() {
        CameraActivity camera = start().get();
        View change = camera.findViewById(R.id.btnChange);
        change.performClick();
        // Facing is read from the camera engine, so the check proves the engine switched, not only
        // the button.
        assertEquals(Facing.FRONT, camera.cameraView.cameraEngine.facing);
        // Each switch also toasts which camera is now in use.
        assertEquals("Switched to front camera!", toast());
        change.performClick();
        assertEquals(Facing.BACK, camera.cameraView.cameraEngine.facing);
        assertEquals("Switched to back camera!", toast());
    }

    /**
     * Finds a view by its shown text; the first match is returned, and no match throws
     * IndexOutOfBoundsException.
     */
    private static View button(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void captureStampsSavesAndOpensThePicture() {
        // Only a network fix is seeded, and the capture must still stamp and save.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 10, 5));
        CameraActivity camera = start().get();
        button(camera, "Capture").performClick();
        // The toast appears at once; the snapshot and save happen only after idle.
        assertEquals("Capturing picture snapshot...", toast());
        idle();

        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowPicActivity.class.getName(), shown.getComponent().getClassName());
        File picture = (File) shown.getSerializableExtra("picture");
        // Pictures go into a folder named "GPS Camera" and are named IMG_ with eight digits, an
        // underscore, six digits and .jpg.
        assertEquals("GPS Camera", picture.getParentFile().getName());
        assertTrue(picture.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
        // The saved image keeps the camera view's width.
        assertEquals(camera.cameraView.getWidth(), saved.getWidth());
        // A pixel near the top-left is frame, one two pixels above the bottom edge lies in the
        // stamp band, and they must differ.
        int frame = saved.getPixel(2, 2);
        int stamp = saved.getPixel(2, saved.getHeight() - 2);
        assertNotEquals(frame, stamp);
        // The stamp band is bluish: its blue channel exceeds red by more than 20.
        assertTrue(Color.blue(stamp) > Color.red(stamp) + 20);
        // Opening the viewer also finishes the camera screen.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void cameraErrorIsToldLong() {
        ActivityController<CameraActivity> controller = start();
        // Capturing after pause, with the camera closed, must end in the camera-error toast
        // instead of a picture.
        controller.pause();
        controller.get().onClickCapture(null);
        idle();
        assertEquals("Got CameraException #0", toast());
    }

    @Test
    public void galleryOpensAnImageViewer() {
        CameraActivity camera = start().get();
        button(camera, "Gallery").performClick();
        Intent viewer = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The gallery button asks for any image viewer by type rather than naming an app.
        assertEquals("image/*", viewer.getType());
    }

    @Test
    @Config(shadows = RecordingGeocoder.class)
    public void captureGeocodesTheMoreAccurateFix() {
        // GPS reports a 50 m radius and passive 5 m; the capture must pick the smaller radius, so
        // latitude 20, not 10, is looked up, and exactly once.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 10, 50));
        locations.setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, fix(LocationManager.PASSIVE_PROVIDER, 20, 5));
        CameraActivity camera = start().get();
        camera.onClickCapture(null);
        idle();
        assertEquals(Collections.singletonList(20.0), RecordingGeocoder.latitudes);
    }

    @Test
    @Config(shadows = {DeviceLocationManager.class, RecordingGeocoder.class})
    public void captureWithoutPermissionOrGpsStillSavesThePicture() {
        // No permission is granted, so every location call throws SecurityException; capture must
        // still open ShowPicActivity.
        CameraActivity camera = start().get();
        camera.onClickCapture(null);
        idle();
        assertEquals(ShowPicActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Now permission is granted but GPS no longer exists, so asking for GPS updates throws
        // IllegalArgumentException while the network fix at latitude 30 remains.
        locations.removeProvider(LocationManager.GPS_PROVIDER);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 30, 5));
        camera = start().get();
        // Lookups made while the new screen started are dropped, so only the capture's lookup is
        // counted.
        RecordingGeocoder.latitudes.clear();
        camera.onClickCapture(null);
        idle();
        assertEquals(Collections.singletonList(30.0), RecordingGeocoder.latitudes);
    }
}
