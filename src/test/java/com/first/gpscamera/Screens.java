/*
 * Helpers for the Robolectric screen tests: they run the paused main looper by hand, poll for work
 * that finishes off the main thread, and read back what a screen started or toasted. waitFor calls
 * idle between polls, so results that background tasks post to the main looper get delivered.
 */
package com.first.gpscamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.Toolbar;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helpers: run the main looper, wait for background work, read what a screen did. */
final class Screens {

    private Screens() {
    }

    /**
     * Runs every task already due on the main looper; delayed tasks stay queued until looper time
     * moves on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, giving background tasks time to finish. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Takes the next recorded start off the queue, so a second call sees the one after it; null
     * when nothing was started.
     */
    static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps a toolbar's navigation (up) arrow. */
    static void tapUp(Toolbar toolbar) {
        // Clicks every direct ImageButton child, so another image button placed directly in the
        // toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
