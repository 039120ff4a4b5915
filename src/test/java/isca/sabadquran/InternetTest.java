/*
 * Covers the no-internet dialog of the home screen. Before each test the active network is removed
 * through the shadow ConnectivityManager, so launch meets the dialog, and after each test the
 * saved network is put back. The tests press the dialog's retry and exit buttons and check the
 * progress dialog, the 2.5 s wait, the reload of category one and the process exit. One test opens
 * InternetDialog directly: there the exit button only dismisses the dialog, and retry restarts the
 * screen.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import isca.sabadquran.activitis.BaseActivity;
import isca.sabadquran.dialogs.InternetDialog;

public class InternetTest extends AppRun {

    /**
     * The shadow through which each test removes the active network and restores it afterwards.
     */
    private ShadowConnectivityManager network;
    /**
     * The network that was active before the test, saved so that networkBack can put it back.
     */
    private NetworkInfo connected;

    @Before
    public void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        network = shadowOf(manager);
        connected = manager.getActiveNetworkInfo();
        // With no active network info, the app sees no connection at launch.
        network.setActiveNetworkInfo(null);
    }

    /**
     * Checks that the newest dialog is showing, can't be cancelled, and carries the no-internet
     * title, then returns it so the test can press its buttons.
     */
    private static Dialog offline() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The title is read through the dialog's root view, because the text helper needs a parent
        // view to search.
        assertEquals("عدم اتصال به اینترنت", text(dialog.findViewById(R.id.internet_dialog_txt_title).getRootView(),
                R.id.internet_dialog_txt_title));
        return dialog;
    }

    @Test
    public void retryWithNetworkBackReloadsListOne() {
        BaseActivity home = launch();
        Dialog dialog = offline();
        // option_4 is selected first so that the reload after retry can be seen moving the
        // highlight back to option_1.
        home.findViewById(R.id.option_4).performClick();
        settle(() -> home.findViewById(R.id.home_list_progress).getVisibility() == View.GONE);

        // The network is restored before retry, so the connection check after the wait finds a
        // network.
        network.setActiveNetworkInfo(connected);
        dialog.findViewById(R.id.internet_dialog_btn_positive).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("در حال بررسی اتصال…", text(progress.findViewById(R.id.custom_progressbar_txt).getRootView(),
                R.id.custom_progressbar_txt));
        // After 2500 ms of main-looper time, the progress dialog and the no-internet dialog are
        // both gone. option_1 is highlighted again, and its list of 3 is loaded once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(progress.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals(1.3f, home.findViewById(R.id.option_1).getScaleX(), 0.001);
        settle(() -> home.findViewById(R.id.home_list_progress).getVisibility() == View.GONE);
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.home_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void retryStillDownAsksAgain() {
        launch();
        Dialog dialog = offline();
        // With no network, retry first hides the dialog, then shows it again once the 2500 ms
        // check has run.
        dialog.findViewById(R.id.internet_dialog_btn_positive).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void exitClosesTheApp() {
        BaseActivity home = launch();
        Dialog dialog = offline();
        // The exit button ends the process with status 0. A SecurityManager whose checkExit throws
        // turns that exit into an exception the test can catch. checkPermission is overridden to
        // do nothing, so installing and removing the manager isn't refused.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.internet_dialog_btn_negative).performClick();
            // Reached only if the click never tried to end the process.
            throw new AssertionError("the process was not ended");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The earlier manager is restored even when an assertion fails, so later tests run
            // without the throwing one.
            System.setSecurityManager(before);
        }
        // Alongside the exit call, the home activity is also finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void internetDialogShowsTheSameDialogForAnyCaller() {
        // The network is back, so launch shows no dialog of its own, and offline() checks the one
        // opened here.
        network.setActiveNetworkInfo(connected);
        BaseActivity home = launch();
        new InternetDialog(home).startDialog("عدم اتصال به اینترنت", "پیام", "تلاش مجدد", "خروج");
        Dialog dialog = offline();
        assertEquals("تلاش مجدد", text(dialog.findViewById(R.id.internet_dialog_btn_positive).getRootView(),
                R.id.internet_dialog_btn_positive));
        // In a dialog opened this way, exit only dismisses it; the screen keeps running and
        // doesn't finish.
        dialog.findViewById(R.id.internet_dialog_btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        new InternetDialog(home).startDialog("عدم اتصال به اینترنت", "پیام", "تلاش مجدد", "خروج");
        Dialog again = offline();
        again.findViewById(R.id.internet_dialog_btn_positive).performClick();
        assertFalse(again.isShowing());
        // Retry here starts the screen anew. Once the looper idles, the old activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen starts anew", home.isDestroyed());
    }

    @After
    public void networkBack() {
        network.setActiveNetworkInfo(connected);
    }
}
