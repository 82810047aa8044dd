package com.first.gpscamera;

import static com.first.gpscamera.Screens.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNearbyTest {

    private final ActivityNearby screen = Robolectric.buildActivity(ActivityNearby.class).setup().get();

    @Test
    public void aCardSearchesItsCategoryInMaps() {
        screen.findViewById(R.id.cvpolicestation).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals(Uri.parse("geo:0,0?q=Police Station"), search.getData());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void upArrowOpensMain() {
        Toolbar toolbar = screen.findViewById(R.id.nrtoolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }
}
