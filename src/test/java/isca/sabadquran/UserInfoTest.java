/*
 * Exercises the user profile screen, reached with a uid extra either directly or from a product's
 * register link. Tests check the shown fields and placeholders and the folding of a long about
 * text. They also check the product list and the intents started by taps on a product, the phone
 * and the website. The screen must close with a toast on an unknown uid or a network error.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.UserInfoActivity;

public class UserInfoTest extends AppRun {

    /**
     * The profile counts as loaded once its preview view is GONE, so callers read fields only
     * after that.
     */
    private static UserInfoActivity open(String uid) {
        UserInfoActivity user = start(UserInfoActivity.class, new Intent().putExtra("uid", uid));
        settle(() -> user.findViewById(R.id.preview_user).getVisibility() == View.GONE);
        return user;
    }

    @Test
    public void profileFromProductShowsUserAndProducts() throws Exception {
        launch();
        // The product is opened with nid and sort extras, and its register link is tapped only
        // once the product's own preview is GONE.
        ProductInfo info = start(ProductInfo.class, new Intent().putExtra("nid", "201").putExtra("sort", "2"));
        settle(() -> info.findViewById(R.id.preview).getVisibility() == View.GONE);
        info.findViewById(R.id.product_info_register).performClick();
        // The link, not the test, picks the uid: the profile shown is that of the product's
        // registrar.
        UserInfoActivity user = follow(started(info));
        settle(() -> user.findViewById(R.id.preview_user).getVisibility() == View.GONE);

        assertEquals("موسسه نور هدایت", text(user, R.id.user_title));
        // The last-login text is shown in the userFollowers view.
        assertEquals("آخرین ورود: 1403/09/20", text(user, R.id.userFollowers));
        assertEquals("تهران، خیابان انقلاب", text(user, R.id.user_address));
        assertEquals("info@noorhedayat.example", text(user, R.id.user_email));
        // This about text is short enough that no fold toggle is shown.
        assertEquals(View.GONE, user.findViewById(R.id.user_show_more_less).getVisibility());
        RecyclerView products = user.findViewById(R.id.user_products);
        // The product list's adapter is set after the screen's own load, so the list gets its own
        // wait.
        settle(() -> products.getAdapter() != null);
        assertEquals(5, products.getAdapter().getItemCount());
        // The first product is nid 101 from the first category, hence sort "1".
        laidOut(user, R.id.user_products).getChildAt(0).performClick();
        Intent detail = started(user);
        assertEquals(ProductInfo.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("nid"));
        assertEquals("1", detail.getStringExtra("sort"));

        // Phone and website taps start outside intents, and the phone tap only fills in the
        // dialer.
        user.findViewById(R.id.user_phone).performClick();
        Intent dial = started(user);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188776655", dial.getDataString());
        user.findViewById(R.id.user_website).performClick();
        Intent site = started(user);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://noorhedayat.example/", site.getDataString());
    }

    @Test
    public void emptyProfileShowsPlaceholders() {
        launch();
        UserInfoActivity user = open("12");
        assertEquals("مشخصات کاربر ثبت نشده است.", text(user, R.id.user_info));
        // The field's resource name is the failure message, so a failure names the field. Each of
        // the six fields must show the same placeholder.
        for (int id : new int[]{R.id.user_website, R.id.user_phone, R.id.user_email, R.id.user_organization,
                R.id.user_address, R.id.user_last_login})
            assertEquals(user.getResources().getResourceEntryName(id), "ثبت نشده", text(user, id));
    }

    @Test
    public void longAboutFoldsAndUnfolds() {
        launch();
        UserInfoActivity user = open("13");
        TextView about = user.findViewById(R.id.user_info);
        TextView toggle = user.findViewById(R.id.user_show_more_less);
        // This about text is long, so the toggle shows. It switches maxLines between 30 when open
        // and 5 when folded, and its label changes to match.
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        assertEquals(30, about.getMaxLines());
        assertEquals("نمایش کمتر", toggle.getText().toString());
        toggle.performClick();
        assertEquals(5, about.getMaxLines());
        assertEquals("ادامه", toggle.getText().toString());
    }

    /** Only a browser for http is on the device, and starting what nothing opens throws. */
    @Test
    public void siteWithoutSchemeOpensOverHttpAndNoSiteDoesNothing() {
        launch();
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browser");
        // Registers one browser activity that takes ACTION_VIEW only with the http scheme and the
        // default category, which implicit intents started from an activity need.
        apps.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        apps.addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        UserInfoActivity user = open("13");
        user.findViewById(R.id.user_website).performClick();
        assertEquals("http://www.ayeh-art.example", started(user).getDataString());
        UserInfoActivity none = open("12");
        none.findViewById(R.id.user_website).performClick();
        // User 12 has no site, so the tap starts nothing and returns without the exception that
        // checkActivities would raise.
        assertNull(started(none));
    }

    @Test
    public void unknownUserCloses() {
        launch();
        // No user has uid 999, and the screen must finish with the not-found toast as the latest
        // one.
        UserInfoActivity user = start(UserInfoActivity.class, new Intent().putExtra("uid", "999"));
        settle(user::isFinishing);
        assertEquals("کاربر یافت نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorCloses() {
        launch();
        apiDown(() -> {
            UserInfoActivity user = start(UserInfoActivity.class, new Intent().putExtra("uid", "11"));
            settle(user::isFinishing);
            assertEquals("ارتباط برقرار نشد", ShadowToast.getTextOfLatestToast());
        });
    }
}
