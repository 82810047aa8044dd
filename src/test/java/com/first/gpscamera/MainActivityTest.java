/*
 * Checks MainActivity's start screen: the title font and image sizes derived from the 1080-pixel
 * design width, the buttons that open the camera and nearby screens, the permission request and
 * its results, the rate dialog on back, the reveal menu toggled by the fab and the adaptive
 * banner's size. start builds a fully set-up activity and idles so work posted during startup has
 * finished before a test inspects it.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static com.first.gpscamera.Screens.startedClass;
import static com.first.gpscamera.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters: the request is compared as a list, so the activity must ask in exactly this
     * order.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void titleFontAndButtonsSizedFromTheDesignWidth() {
        MainActivity main = start();
        // A typeface other than the default shows the custom title font was applied.
        assertNotNull(main.mainText.getTypeface());
        assertNotEquals(Typeface.DEFAULT, main.mainText.getTypeface());
        // Same ratio as ImageViewUtility; on a 720 px screen it is 0.667, so the logo becomes 720
        // x 605 and the camera button 467 wide.
        float scale = main.getResources().getDisplayMetrics().widthPixels / 1080f;
        assertEquals(Math.round(1080 * scale), main.logoView.getLayoutParams().width);
        assertEquals(Math.round(908 * scale), main.logoView.getLayoutParams().height);
        assertEquals(Math.round(700 * scale), main.cameraButton.getLayoutParams().width);
        assertEquals(Math.round(150 * scale), main.nearbyButton.getLayoutParams().height);
    }

    @Test
    public void buttonsOpenCameraAndNearby() {
        MainActivity main = start();
        main.cameraButton.performClick();
        assertEquals(CameraActivity.class.getName(), startedClass(main));
        main.nearbyButton.performClick();
        assertEquals(ActivityNearby.class.getName(), startedClass(main));
    }

    @Test
    public void missingPermissionsAreAllAskedWithCodeZero() {
        // The camera feature must be present, or the activity toasts and asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        // Asked once, with request code 0, for all four permissions.
        assertEquals(0, request.requestCode);
        assertEquals(java.util.Arrays.asList(ASKED), java.util.Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void permissionResultsKeepOrCloseTheScreen() {
        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;
        MainActivity main = start();
        // All granted, and then a lone storage denial, both leave the screen open.
        main.onRequestPermissionsResult(0, ASKED, new int[] {granted, granted, granted, granted});
        assertFalse(main.isFinishing());
        main.onRequestPermissionsResult(0, ASKED, new int[] {granted, denied, granted, granted});
        assertFalse(main.isFinishing());
        // Any request code other than 0 toasts the camera denial, even when every permission is
        // granted.
        main.onRequestPermissionsResult(7, ASKED, new int[] {granted, granted, granted, granted});
        assertEquals("Camera permission denied", toast());
        assertFalse(main.isFinishing());

        // With a rationale due for fine location, denying it toasts and closes the screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        main.onRequestPermissionsResult(0, ASKED, new int[] {granted, granted, denied, granted});
        assertEquals("Location Permissions denied", toast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noCameraToastsAndAsksNothing() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        MainActivity main = start();
        assertEquals("Camera not supported", toast());
        // No permission request was made at all.
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void backShowsRateDialogWhoseButtonsWork() {
        MainActivity main = start();
        main.onBackPressed();
        // Back shows the rate dialog instead of leaving.
        assertTrue(main.rateDialog.isShowing());
        main.rateDialog.findViewById(R.id.cancel).performClick();
        assertFalse(main.rateDialog.isShowing());

        main.onBackPressed();
        main.rateDialog.findViewById(R.id.ratenow).performClick();
        // Rate now opens the store's details page for this app's package.
        assertEquals(Uri.parse("market://details?id=com.first.gpscamera"), shadowOf(main).getNextStartedActivity().getData());

        // The dialog's exit button finishes the activity.
        main.rateDialog.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateNowOpensWebPageWithoutStore() {
        Uri page = Uri.parse("http://play.google.com/store/apps/details?id=com.first.gpscamera");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // With checkActivities on, only intents that resolve may start; the market URI does not,
        // so the activity must fall back to the web page, which the browser entry resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = start();
        main.onBackPressed();
        main.rateDialog.findViewById(R.id.ratenow).performClick();
        assertEquals(page, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void destroyDismissesTheRateDialog() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onBackPressed();
        // Destroying the activity must dismiss the dialog, so it does not outlive the activity.
        controller.pause().stop().destroy();
        assertFalse(controller.get().rateDialog.isShowing());
    }

    @Test
    public void fabShowsThenHidesTheMenu() {
        MainActivity main = start();
        main.fab.performClick();
        // The first tap reveals the menu and the second hides it with GONE.
        assertEquals(View.VISIBLE, main.fabRevealMenu.getVisibility());
        main.fab.performClick();
        assertEquals(View.GONE, main.fabRevealMenu.getVisibility());
    }

    @Test
    public void bannerJoinsItsContainerSizedFromTheWidth() {
        MainActivity main = start();
        assertSame(main.adContainer, main.adView.getParent());
        float density = main.getResources().getDisplayMetrics().density;
        // Width goes to whole dp and back; with 1080 px at density 2.625 that is 411 dp and 1079
        // px, not the container's 1080.
        int widthDp = (int) (main.adContainer.getWidth() / density);
        assertEquals(Math.round(widthDp * density), main.adView.getLayoutParams().width);
        // The banner is at least 50 dp high.
        assertTrue(main.adView.getLayoutParams().height >= Math.round(50 * density));
    }
}
