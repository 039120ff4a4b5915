/*
 * Checks the theme screen, where each of eight colour buttons stores a pair of hex colours under
 * color1 and color2 in the appTheme preferences, shows a toast and repaints the toolbar with the
 * second colour. The first test reaches settings from the home drawer, pauses home and picks a
 * colour. It then resumes home and opens a product list to see that both screens take the stored
 * colours. Buttons are found by their position in the layout, not by id.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import isca.sabadquran.activitis.BaseActivity;
import isca.sabadquran.activitis.ProductListActivity;
import isca.sabadquran.activitis.SettingActivity;

public class SettingTest extends AppRun {

    /** The eight buttons, in the order the screen shows them, and the pair each one stores. */
    private static final String[][] PAIRS = {{"#020f56", "#1d429d"}, {"#006600", "#00cc00"}, {"#cc9900", "#ffcc00"},
            {"#660066", "#cc0099"}, {"#cc0000", "#ff3300"}, {"#111111", "#555555"}, {"#663300", "#996600"},
            {"#ff3399", "#ff9999"}};

    /**
     * Walks the layout by position. The toolbar's parent must hold the ScrollView at child index
     * 1, and that ScrollView's single child holds the buttons in screen order, so moving either
     * view breaks every lookup.
     */
    private static View button(SettingActivity setting, int i) {
        ScrollView scroll = (ScrollView) ((ViewGroup) setting.findViewById(R.id.setting_toolbar).getParent()).getChildAt(1);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(i);
    }

    @Test
    public void colourButtonRepaintsAndOtherScreensFollow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Home is built from the package's launch intent and kept as a controller, so that it can
        // be paused and resumed later.
        ActivityController<BaseActivity> homeRun = Robolectric.buildActivity(BaseActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        BaseActivity home = homeRun.get();
        ((NavigationView) home.findViewById(R.id.home_navigation)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // The drawer's settings item must have started an intent, which is handed to follow to
        // reach the SettingActivity.
        SettingActivity setting = follow(started(home));
        // Home is paused before the colour changes, so the later resume is where it has to pick up
        // the new colours.
        homeRun.pause();

        // Button 4 stores the pair #cc0000 and #ff3300, and the toolbar takes the second colour.
        button(setting, 4).performClick();
        assertEquals(Color.parseColor("#ff3300"), color(setting.findViewById(R.id.setting_toolbar)));
        assertEquals("تغییرات انجام شد.", ShadowToast.getTextOfLatestToast());

        homeRun.resume();
        assertEquals(Color.parseColor("#ff3300"), color(home.findViewById(R.id.home_toolbar)));
        // On home, option_1 takes the second colour like the toolbar, while option_2 takes the
        // first.
        assertEquals(Color.parseColor("#ff3300"), color(home.findViewById(R.id.option_1)));
        assertEquals(Color.parseColor("#cc0000"), color(home.findViewById(R.id.option_2)));
        // A screen started after the change must take the stored colour when it is created.
        ProductListActivity category = start(ProductListActivity.class, new Intent().putExtra("title", "محصولات هنری"));
        assertEquals(Color.parseColor("#ff3300"), color(category.findViewById(R.id.product_toolbar)));
    }

    @Test
    public void eachButtonStoresItsPair() {
        launch();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        SharedPreferences theme = setting.getSharedPreferences("appTheme", 0);
        // Going from the last button to the first means every click after the first stores a pair
        // that differs from the one before it, so a button that stored nothing would fail.
        for (int i = PAIRS.length - 1; i >= 0; i--) {
            button(setting, i).performClick();
            assertEquals(PAIRS[i][0], theme.getString("color1", null));
            assertEquals(PAIRS[i][1], theme.getString("color2", null));
            assertEquals(Color.parseColor(PAIRS[i][1]), color(setting.findViewById(R.id.setting_toolbar)));
        }
        // One toast per click and no others, eight in all.
        assertEquals(PAIRS.length, ShadowToast.shownToastCount());
    }
}
