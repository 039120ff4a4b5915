/*
 * Checks the update prompt on the home screen. With the installed versionName lowered before
 * launch, a dialog that cannot be cancelled offers the newer version; its positive button opens
 * the download address and its negative one closes it. With the version left as built, no dialog
 * appears.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import isca.sabadquran.activitis.BaseActivity;

public class UpdateTest extends AppRun {

    @Test
    public void newerVersionOffersTheUpdate() {
        Context app = RuntimeEnvironment.getApplication();
        // This is changed before launch so that the version check compares against 0.9 instead of
        // the built versionName.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        BaseActivity home = launch();
        // The dialog only appears after the version answer arrives, so the test settles until one
        // exists.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Because the dialog is not cancelable, back or an outside tap cannot skip it, and only
        // its buttons close it.
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("نسخه جدید در دسترس می باشد", text(update.findViewById(R.id.internet_dialog_txt_title).getRootView(),
                R.id.internet_dialog_txt_title));

        // The positive button starts a plain ACTION_VIEW for the download address.
        update.findViewById(R.id.internet_dialog_btn_positive).performClick();
        Intent market = started(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("http://shop.example/download/sabadquran.apk", market.getDataString());
        // The negative button must close the dialog.
        update.findViewById(R.id.internet_dialog_btn_negative).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void sameVersionShowsNothing() {
        launch();
        // Draining first means any dialog the launch would create exists before the check.
        drain();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
