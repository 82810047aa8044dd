/*
 * Checks the nearby-places screen: tapping a category card must start a view intent for the maps
 * app with a geo query naming that category, and the toolbar's up arrow must start MainActivity
 * and close this screen. Each test gets a fresh, fully set-up activity because JUnit builds a new
 * test instance per test method.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNearbyTest {

    /**
     * setup drives create, start, resume and visible, so views and click listeners are ready
     * before any test body runs.
     */
    private final ActivityNearby screen = Robolectric.buildActivity(ActivityNearby.class).setup().get();

    @Test
    public void aCardSearchesItsCategoryInMaps() {
        screen.findViewById(R.id.cvpolicestation).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The police-station card puts its category text into the q parameter; a different label
        // would fail this exact URI match.
        assertEquals(Uri.parse("geo:0,0?q=Police Station"), search.getData());
        // Fixing the package means only the maps app may answer, not any handler of geo URIs.
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void upArrowOpensMain() {
        Screens.tapUp(screen.findViewById(R.id.nrtoolbar));
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        // Navigating up must also finish this screen rather than leave it under Main.
        assertTrue(screen.isFinishing());
    }
}
