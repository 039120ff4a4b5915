/*
 * Exercises the launcher screen, BaseActivity, started from the package's real launch intent. The
 * tests cover theme seeding on first start, the six category options and their highlight, and the
 * product list with its card clicks. They also cover the search field, the drawer and its menu,
 * the header banner, the two-step back press that exits, and the list's behaviour when the API
 * can't be reached. Each test reads views, or the next intent the screen started, taken from the
 * activity's shadow. In one case that intent is followed to build the real target screen.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import isca.sabadquran.activitis.AboutUs;
import isca.sabadquran.activitis.BaseActivity;
import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.SearchActivity;
import isca.sabadquran.activitis.SettingActivity;
import isca.sabadquran.dialogs.MyToast;

public class HomeTest extends AppRun {

    /**
     * On first start the screen writes both theme colours into the "appTheme" preferences. color2
     * paints the toolbar and the selected option, and color1 paints the options that aren't
     * selected.
     */
    @Test
    public void firstStartSeedsThemeAndShowsCategoryOne() throws Exception {
        BaseActivity home = launch();
        SharedPreferences theme = home.getSharedPreferences("appTheme", 0);
        assertEquals("#020f56", theme.getString("color1", null));
        assertEquals("#1d429d", theme.getString("color2", null));
        assertEquals(Color.parseColor("#1d429d"), color(home.findViewById(R.id.home_toolbar)));
        assertEquals("سبد قرآنی", text(home, R.id.toolbar_title));
        assertEquals("فعالیت های قرآنی", text(home, R.id.option6_txt));
        View option1 = home.findViewById(R.id.option_1);
        // The selected option, category one at launch, is scaled to 1.3 and painted in color2.
        // option_2, not selected, keeps color1 (#020f56).
        assertEquals(1.3f, option1.getScaleX(), 0.001);
        assertEquals(Color.parseColor("#1d429d"), color(option1));
        assertEquals(Color.parseColor("#020f56"), color(home.findViewById(R.id.option_2)));

        // Category one's list holds 3 products. The recycler is laid out by hand so that its first
        // card exists as a view.
        RecyclerView list = laidOut(home, R.id.home_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("قرآن کریم با ترجمه فارسی", text(card, R.id.home_list_title));
        // The registrant's name is shown with a leading space, so the expected string keeps that
        // space.
        assertEquals(" موسسه نور هدایت", text(card, R.id.home_list_user));
        // The card's picture loads in the background. Waiting for a drawable means the card is
        // complete before it is clicked.
        settle(() -> ((android.widget.ImageView) card.findViewById(R.id.home_list_img)).getDrawable() != null);

        // A click on a card sends three extras: the product id "101" as "nid", the selected
        // category "1" as "sort", and the picture's full address as "image".
        card.performClick();
        Intent detail = started(home);
        assertEquals(ProductInfo.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("nid"));
        assertEquals("1", detail.getStringExtra("sort"));
        assertEquals("http://app-server.example/sites/default/files/products/p101.png", detail.getStringExtra("image"));
    }

    @Test
    public void optionLoadsItsListAndIsHighlighted() {
        BaseActivity home = launch();
        // A click moves the 1.3 scale to option_4 and sets option_1 back to 1 at once. This
        // happens before the new list has loaded, so the scale is checked before settle.
        home.findViewById(R.id.option_4).performClick();
        assertEquals(1.3f, home.findViewById(R.id.option_4).getScaleX(), 0.001);
        assertEquals(1f, home.findViewById(R.id.option_1).getScaleX(), 0.001);
        settle(() -> home.findViewById(R.id.home_list_progress).getVisibility() == View.GONE);
        RecyclerView list = laidOut(home, R.id.home_recycler);
        // Category four has 2 products. Its first card sends sort "4", so the sort value follows
        // the option that is selected.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("نرم افزار قرآن همراه", text(list.getChildAt(0), R.id.home_list_title));
        list.getChildAt(0).performClick();
        assertEquals("4", started(home).getStringExtra("sort"));
    }

    @Test
    public void searchIconOpensSearchAndBackHidesIt() {
        BaseActivity home = launch();
        SearchView search = home.findViewById(R.id.home_search);
        // The search icon shows the SearchView and hides the header banner.
        home.findViewById(R.id.home_search_icon).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_header_img).getVisibility());

        // Passing true as the second argument submits the query. Submitting starts SearchActivity
        // with the query as "searchQuery".
        search.setQuery("قرآن", true);
        Intent results = started(home);
        assertEquals(SearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("قرآن", results.getStringExtra("searchQuery"));

        // While the field is open, back only hides it and shows the banner and icon again. It
        // doesn't start the exit sequence, and a toast count of 0 confirms that.
        home.onBackPressed();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_header_img).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_search_icon).getVisibility());
        assertFalse(home.isFinishing());
        assertEquals("back only hid the field", 0, ShadowToast.shownToastCount());
    }

    /** Draws frames as the screen would, which moves the drawer. */
    private static void frames(BaseActivity home) {
        // A 320 by 480 bitmap gives the decor view a canvas to draw into. Drawing is what lets the
        // drawer's slide advance under the test runner.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(320, 480, android.graphics.Bitmap.Config.ARGB_8888));
        // 40 frames, each after 20 ms of main-looper time, give the drawer 800 ms in which to
        // finish opening or closing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void drawerOpensOnTheNavIconEdgeAndBackClosesIt() {
        BaseActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.home_drawer);
        // The nav icon opens the START drawer. Its state is read only after frames have run,
        // because the opening is animated.
        home.findViewById(R.id.home_toolbar_navicon).performClick();
        frames(home);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, back closes it instead of showing the exit toast.
        // isDrawerVisible being false means it has closed completely, not just started to slide.
        home.onBackPressed();
        frames(home);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        BaseActivity home = launch();
        NavigationView nav = home.findViewById(R.id.home_navigation);
        // performIdentifierAction runs a menu item's handler as a tap would. Each resulting intent
        // is read right away, because started takes the next started intent off the shadow.
        nav.getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        assertEquals(AboutUs.class.getName(), started(home).getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        assertEquals(SettingActivity.class.getName(), started(home).getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_search, 0);
        assertEquals(SearchActivity.class.getName(), started(home).getComponent().getClassName());
        // The other-apps item sends a VIEW intent to the app store host checked below.
        nav.getMenu().performIdentifierAction(R.id.nav_other_apps, 0);
        Intent other = started(home);
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("cafebazaar.ir", other.getData().getHost());
        // Sharing goes through a chooser, so the shared text sits on the wrapped intent under
        // EXTRA_INTENT. That text begins with the store link for the app's package, followed by
        // two newlines and the invitation text.
        nav.getMenu().performIdentifierAction(R.id.nav_share_app, 0);
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("http://play.google.com/store/apps/details?id=isca.sabadquran\n\n شما را به استفاده"));
    }

    @Test
    public void aboutUsShowsTheAboutText() throws Exception {
        BaseActivity home = launch();
        ((NavigationView) home.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        // follow builds the real AboutUs from the sent intent. Its toolbar takes color2 from the
        // preferences that launch seeded, and the about text is the second child of the toolbar's
        // parent layout.
        AboutUs about = follow(started(home));
        assertEquals(Color.parseColor("#1d429d"), color(about.findViewById(R.id.about_toolbar)));
        assertTrue(((android.widget.TextView) ((LinearLayout) about.findViewById(R.id.about_toolbar).getParent())
                .getChildAt(1)).getText().toString().startsWith("سبد قرآنی"));
    }

    @Test
    public void secondBackWithinThreeSecondsLeaves() {
        BaseActivity home = launch();
        // The first back press shows a MyToast and keeps the screen open. A second press right
        // after it finishes the activity.
        home.onBackPressed();
        assertTrue(ShadowToast.getLatestToast() instanceof MyToast);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAfterThreeSecondsAsksAgain() {
        BaseActivity home = launch();
        home.onBackPressed();
        // Advancing the main looper by 3001 ms lets the three-second window pass. The second press
        // then shows a toast again instead of leaving, so 2 toasts are counted and the screen
        // isn't finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void longPressOpensCategoryScreen() {
        BaseActivity home = launch();
        // The long press must actually show the popup. Picking its first item starts the category
        // screen with option 3's title and logo drawable as extras.
        home.findViewById(R.id.option_3).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        Intent category = started(home);
        assertEquals("محصولات هنری", category.getStringExtra("title"));
        assertEquals(R.drawable.art_products_logo, category.getIntExtra("logo", 0));
    }

    @Test
    public void bannerOpensTheShop() {
        BaseActivity home = launch();
        // A click on the header banner opens the shop's address with a VIEW intent.
        home.findViewById(R.id.home_header_img).performClick();
        Intent site = started(home);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://shop.example/", site.getDataString());
    }

    @Test
    public void listErrorWarnsAndPutsTheListBack() {
        // apiDown points HTTP at proxy port 1, so the list request made during setup fails. The
        // screen is started with an empty intent, and the test waits for the toast rather than for
        // the progress view.
        apiDown(() -> {
            BaseActivity home = start(BaseActivity.class, new Intent());
            settle(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("ارتباط برقرار نشد", ShadowToast.getTextOfLatestToast());
            // After the failure the progress view is hidden and the recycler is shown again, so
            // the screen doesn't stay in its loading state.
            assertEquals(View.GONE, home.findViewById(R.id.home_list_progress).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.home_recycler).getVisibility());
        });
    }
}
