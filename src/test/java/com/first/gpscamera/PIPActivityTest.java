/*
 * Checks PIPActivity: its stamp line comes from geocoding the last known fix, its minimize button
 * enters picture-in-picture and hides while that mode is on, and with location off it shows a
 * dialog whose positive button opens location settings and whose negative button dismisses it.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static com.first.gpscamera.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PIPActivityTest {

    private final ShadowLocationManager locations = shadowOf((LocationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));

    @Test
    public void addressLineComesFromTheFix() throws Exception {
        // Only coarse location is granted, so the network fix alone must be enough for the lookup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // Only create runs, so the geocoder answer is in place before start and resume trigger the
        // lookup.
        ActivityController<PIPActivity> controller = Robolectric.buildActivity(PIPActivity.class).create();
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "10 Downing St");
        shadowOf(controller.get().geocoder).setFromLocation(Collections.singletonList(address));
        controller.start().postCreate(null).resume().visible();
        PIPActivity pip = controller.get();
        // Polled because the lookup finishes in the background; the address is followed by a
        // newline and the date label.
        waitFor(() -> pip.txtDate.getText().toString().startsWith("10 Downing St\nDate:- "));
        // A working lookup must also leave the location settings marked acceptable.
        assertEquals(true, pip.locationSettingsOk);
    }

    @Test
    public void minimizeEntersPictureInPictureAndHidesTheButton() {
        PIPActivity pip = Robolectric.buildActivity(PIPActivity.class).setup().get();
        pip.minimizeButton.performClick();
        // The button must actually enter picture-in-picture mode.
        assertTrue(pip.isInPictureInPictureMode());
        // The mode callback is called directly: entering hides the button and leaving shows it
        // again.
        pip.onPictureInPictureModeChanged(true);
        assertEquals(View.GONE, pip.minimizeButton.getVisibility());
        pip.onPictureInPictureModeChanged(false);
        assertEquals(View.VISIBLE, pip.minimizeButton.getVisibility());
    }

    @Test
    public void locationOffAsksToOpenLocationSettings() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        PIPActivity pip = Robolectric.buildActivity(PIPActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(pip).getNextStartedActivity().getAction());

        // A fresh activity gives a new dialog for the negative-button check.
        Robolectric.buildActivity(PIPActivity.class).setup();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }
}
