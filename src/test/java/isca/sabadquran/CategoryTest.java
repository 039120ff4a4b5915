/*
 * Checks the category screen, ProductListActivity, that a long press on a home option opens. The
 * open helper drives the home screen's popup to reach that screen, and each test then reads the
 * header, the two-column grid of cards and the intents that clicks on it send. One test skips the
 * home screen and starts the category screen directly with only a title extra, once for each of
 * the six categories. It checks that the title alone decides the list, the picture, the count and
 * the sort number handed to the detail screen. Every test waits for the list's progress view to
 * turn GONE before reading the screen.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import isca.sabadquran.activitis.BaseActivity;
import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.ProductListActivity;
import isca.sabadquran.activitis.SearchActivity;

public class CategoryTest extends AppRun {

    /**
     * Long-presses the given option, picks the first item of the popup that the press brings up,
     * and starts the screen the home screen asked for. The settle call is needed because the
     * products arrive over HTTP, and no cards exist until the progress view is hidden.
     */
    private static ProductListActivity open(BaseActivity home, int option) throws Exception {
        home.findViewById(option).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's click listener is taken from its shadow and called by hand with menu item 0,
        // the same item a tap on the first entry would pass.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        ProductListActivity category = follow(started(home));
        settle(() -> category.findViewById(R.id.products_list_progress).getVisibility() == View.GONE);
        return category;
    }

    @Test
    public void categoryScreenListsItsProductsInTwoColumns() throws Exception {
        // option_2 is the second home category. Its title shows both in the toolbar and in the
        // header, and the counter reports 2 products.
        ProductListActivity category = open(launch(), R.id.option_2);
        assertEquals("محصولات رسانه ای", text(category, R.id.product_toolbar_title));
        assertEquals("محصولات رسانه ای", text(category, R.id.product_name));
        assertEquals("تعداد محصولات: 2", text(category, R.id.product_counter));
        assertEquals(R.drawable.products_resanei, drawable(category.getWindow().getDecorView(), R.id.products_img));
        assertEquals(R.drawable.products_resanei_bg,
                shadowOf(category.findViewById(R.id.product_bg).getBackground()).getCreatedFromResId());
        // Cards exist as child views only once the grid has been measured and laid out, which is
        // why laidOut runs before getChildAt.
        RecyclerView grid = laidOut(category, R.id.products_recycler);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View card = grid.getChildAt(0);
        assertEquals("مستند تلاوت در مسجد", text(card, R.id.product_item_title));
        assertEquals("7", text(card, R.id.product_item_comments));
        // A click on a card sends the product id as "nid" and the category number as "sort"; here
        // that number is "2".
        card.performClick();
        Intent detail = started(category);
        assertEquals(ProductInfo.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("nid"));
        assertEquals("2", detail.getStringExtra("sort"));
    }

    @Test
    public void searchImageTogglesFilterAndDoneSearches() throws Exception {
        ProductListActivity category = open(launch(), R.id.option_1);
        EditText filter = category.findViewById(R.id.list_edt_search);
        // The search image works as a toggle. The first click shows the filter field and hides the
        // toolbar title, and the second click further down reverses both.
        category.findViewById(R.id.products_search_img).performClick();
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals(View.GONE, category.findViewById(R.id.product_toolbar_title).getVisibility());
        filter.setText("تفسیر");
        // Only the Done editor action starts SearchActivity; typing alone doesn't. The field's
        // text travels as "searchQuery".
        filter.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent search = started(category);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("تفسیر", search.getStringExtra("searchQuery"));
        category.findViewById(R.id.products_search_img).performClick();
        assertEquals(View.GONE, filter.getVisibility());
        assertEquals(View.VISIBLE, category.findViewById(R.id.product_toolbar_title).getVisibility());
    }

    /** Each of the six titles the home screen sends picks its own list and picture. */
    @Test
    public void eachTitlePicksItsListAndPicture() {
        String[] titles = {"آثار مکتوب", "محصولات رسانه ای", "محصولات هنری", "محصولات دیجیتال",
                "لوازم و فرآورده های قرآنی", "فعالیت های قرآنی"};
        int[] pictures = {R.drawable.products_maktoob, R.drawable.products_resanei, R.drawable.products_honari,
                R.drawable.products_digital, R.drawable.product_malzumat, R.drawable.product_malzumat};
        String[] firsts = {"قرآن کریم با ترجمه فارسی", "مستند تلاوت در مسجد", "تابلو خوشنویسی آیت الکرسی",
                "نرم افزار قرآن همراه", "رحل چوبی منبت کاری", "مسابقه حفظ قرآن نوجوانان"};
        int[] counts = {3, 2, 2, 2, 2, 2};
        // launch runs once first, so the home screen's first-start setup, such as the theme
        // colours, is done before the category screens are started directly.
        launch();
        for (int i = 0; i < 6; i++) {
            // The intent carries nothing but the title, so the screen must derive its list,
            // picture and counter from the title text alone.
            ProductListActivity category = start(ProductListActivity.class,
                    new Intent().putExtra("title", titles[i]));
            settle(() -> category.findViewById(R.id.products_list_progress).getVisibility() == View.GONE);
            // The title serves as the assertion message, so a failure names the category. The
            // counts expect 3 products for the first title and 2 for each of the others.
            assertEquals(titles[i], "تعداد محصولات: " + counts[i], text(category, R.id.product_counter));
            assertEquals(titles[i], pictures[i], drawable(category.getWindow().getDecorView(), R.id.products_img));
            RecyclerView grid = laidOut(category, R.id.products_recycler);
            assertEquals(firsts[i], text(grid.getChildAt(0), R.id.product_item_title));
            grid.getChildAt(0).performClick();
            // The sort extra equals the category's position plus one: for i = 0 it is "1", and for
            // the sixth title it is "6". The last two categories share one picture but still send
            // different sort numbers.
            assertEquals(String.valueOf(i + 1), started(category).getStringExtra("sort"));
        }
    }
}
