/*
 * Robolectric tests check that a GPDialog shows wording chosen from its package name and closes on
 * either button. They also check that only the download button starts a Play Store intent. Each
 * test builds a fresh dialog through one shared helper.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.music.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    private Intent tap(String packageName, String wording, int button) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GPDialog dialog = new GPDialog(activity, packageName, "a&b");
        dialog.show();
        assertEquals("Get this " + wording + " for FREE on Google Play",
                ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        // This is null when the click started no activity, which closeStartsNothing relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void downloadOpensGooglePlay() {
        Intent intent = tap(GPDialog.STICKER_PACKAGE_PREFFIX + "x", "sticker", R.id.download);
        // The helper's referrer a&b appears escaped as a%26b.
        assertEquals("market://details?id=" + GPDialog.STICKER_PACKAGE_PREFFIX
                + "x&referrer=a%26b", intent.toUri(0));
    }

    @Test
    public void closeStartsNothing() {
        // An empty package name gets the theme wording, not the sticker wording.
        assertNull(tap("", "theme", R.id.close));
    }
}
