package isca.sabadquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import isca.sabadquran.activitis.BaseActivity;
import standin.ApiServer;

/** Runs the app as Android does, its HTTP answered by the API stand-in through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @BeforeClass
    public static void apiStandIn() throws Exception {
        ApiServer.start();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets background work that no view shows (a second request, a picture) come in. */
    protected static void drain() {
        long end = System.currentTimeMillis() + 600;
        settle(() -> System.currentTimeMillis() > end);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the way the launcher icon does. */
    protected static BaseActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BaseActivity home = start(BaseActivity.class, intent);
        settle(() -> home.findViewById(R.id.home_list_progress).getVisibility() == View.GONE);
        return home;
    }

    /** Starts the screen that the intent, sent by another screen, names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the steps with the shop's API out of reach. */
    protected static void apiDown(Runnable steps) {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list, measured and laid out so that its cards exist as views. */
    protected static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    protected static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected static int drawable(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
