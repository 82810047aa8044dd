/*
 * Checks ShowPicActivity against a real picture file. setUp writes a 64×48 JPEG into DCIM/GPS
 * Camera on external storage and starts the screen with that File as the "picture" extra. The
 * tests check that the decoded bitmap reaches the image view, that sharing goes through a chooser
 * wrapping an ACTION_SEND whose stream URI the FileProvider serves with the same bytes, and that
 * the up arrow opens MainActivity. Native graphics mode makes the JPEG really encoded and decoded.
 */
package com.first.gpscamera;

import static com.first.gpscamera.Screens.idle;
import static com.first.gpscamera.Screens.startedClass;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowPicActivityTest {

    private File picture;
    private ShowPicActivity screen;

    @Before
    public void setUp() throws Exception {
        // As on a device, the public folders lie in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The folder must lie under the provider root that shareOffersTheFileThroughTheProvider
        // expects as gps_camera in the URI.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "GPS Camera");
        folder.mkdirs();
        picture = new File(folder, "IMG_20261215_120000.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Width 64 and height 48 are the values thePictureIsShown compares against.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen = Robolectric.buildActivity(ShowPicActivity.class,
                new Intent().putExtra("picture", picture)).setup().get();
        // Runs whatever the screen posted to the main looper during setup, such as delivering the
        // loaded picture, before any test reads it.
        idle();
    }

    @Test
    public void thePictureIsShown() {
        // The cast fails if the view holds anything other than a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) screen.picture.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());
    }

    @Test
    public void shareOffersTheFileThroughTheProvider() throws Exception {
        screen.r_share.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Authority, then the root name, then the file name relative to that root.
        assertEquals("content://com.first.gpscamera.provider/gps_camera/IMG_20261215_120000.jpg", uri.toString());
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver goes through the provider's openFile, so equal
            // bytes prove the URI maps back to the same file.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void upArrowOpensMain() {
        Screens.tapUp(screen.findViewById(R.id.pictoolbar));
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        // Finishing shows the screen left the back stack after starting MainActivity.
        assertTrue(screen.isFinishing());
    }
}
