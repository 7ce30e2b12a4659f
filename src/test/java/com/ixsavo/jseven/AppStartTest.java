/*
 * Drives the start flow as a user would. The launch intent must resolve to StartActivity, and its
 * dialog opens the policy without leaving the screen. Agreeing finishes the screen toward
 * LauncherActivity and then MainActivity, and a second start skips the dialog. Disagreeing
 * finishes the screen with no next activity.
 */
package com.ixsavo.jseven;

import android.app.Dialog;
import android.content.Intent;

import com.ixsavo.jseven.activty.LauncherActivity;
import com.ixsavo.jseven.activty.PrivacyActivity;
import com.ixsavo.jseven.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest's launcher, started as Android starts it. */
    private StartActivity launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Taking the intent from the package manager checks the manifest's launcher entry instead
        // of naming the class by hand.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstStartAsksThenAgreeingReachesMainAndLaterStartsSkipTheDialog() throws Exception {
        StartActivity start = launch();
        Ui.click(dialog().getWindow().getDecorView(), "隐私政策");
        Intent policy = Ui.next(start);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(0, policy.getIntExtra("type", -1));
        // The policy action must neither dismiss the dialog nor finish the screen, so the same
        // dialog is found again below.
        assertFalse(start.isFinishing());

        Ui.click(dialog().getWindow().getDecorView(), "同意");
        assertTrue(start.isFinishing());
        Intent launcher = Ui.next(start);
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        assertEquals(MainActivity.class.getName(), Ui.nextClass(splash));

        // Clearing the dialog record lets the null check below prove that the second start showed
        // no dialog. The agreed flag carries over because it lives in shared preferences.
        ShadowDialog.reset();
        StartActivity again = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), Ui.nextClass(again));
    }

    @Test
    public void disagreeingClosesWithoutTheLauncher() throws Exception {
        StartActivity start = launch();
        Ui.click(dialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(Ui.next(start));
        // The dialog still exists but no longer shows, so 不同意 dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
