package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.SearchActivity;

public class SearchTest extends AppRun {

    private static SearchActivity search(String query) {
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("searchQuery", query));
        settle(() -> search.findViewById(R.id.search_list_progress).getVisibility() == View.GONE);
        return search;
    }

    @Test
    public void queryListsResultsAndEveryEditSearchesAgain() {
        launch();
        SearchActivity search = search("قرآن");
        assertEquals("7 نتیجه یافت شد:", text(search, R.id.searchCounter));
        assertEquals(7, laidOut(search, R.id.search_recycler).getAdapter().getItemCount());

        ((SearchView) search.findViewById(R.id.search_1)).setQuery("قرآن همراه", false);
        settle(() -> text(search, R.id.searchCounter).startsWith("1 "));
        View card = laidOut(search, R.id.search_recycler).getChildAt(0);
        assertEquals("نرم افزار قرآن همراه", text(card, R.id.search_list_title));
        assertEquals("موسسه نور هدایت", text(card, R.id.search_list_username));
        card.performClick();
        Intent detail = started(search);
        assertEquals(ProductInfo.class.getName(), detail.getComponent().getClassName());
        assertEquals("401", detail.getStringExtra("nid"));
        assertEquals("4", detail.getStringExtra("sort"));
    }

    /** Each result takes its own category's label, logo and sort, whatever the card before it had. */
    @Test
    public void eachCategoryGetsItsLabelLogoAndSort() {
        launch();
        SearchActivity search = search("");
        assertEquals("13 نتیجه یافت شد:", text(search, R.id.searchCounter));
        RecyclerView list = laidOut(search, R.id.search_recycler);
        String[] nids = {"101", "201", "301", "401", "501", "601"};
        String[] labels = {"آثار مکتوب", "محصولات رسانه ای", "محصولات هنری", "محصولات دیجیتال",
                "لوازم و فرآورده های قرآنی", "فعالیت های قرآنی"};
        int[] logos = {R.drawable.written_products_logo, R.drawable.media_products_logo, R.drawable.art_products_logo,
                R.drawable.digital_products_logo, R.drawable.staffs_products_logo, R.drawable.staffs_products_logo};
        int found = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            card.performClick();
            Intent detail = started(search);
            for (int c = 0; c < nids.length; c++) {
                if (!nids[c].equals(detail.getStringExtra("nid"))) continue;
                found++;
                assertEquals(labels[c], text(card, R.id.search_list_sort));
                assertEquals(labels[c], logos[c], drawable(card, R.id.search_list_sortLogo));
                assertEquals(String.valueOf(c + 1), detail.getStringExtra("sort"));
            }
        }
        assertEquals(6, found);
    }

    @Test
    public void networkErrorWarnsAndCloses() {
        launch();
        apiDown(() -> {
            SearchActivity search = start(SearchActivity.class, new Intent().putExtra("searchQuery", "قرآن"));
            settle(search::isFinishing);
            assertEquals("ارتباط برقرار نشد", ShadowToast.getTextOfLatestToast());
        });
    }
}
