/*
 * Checks the product detail screen, ProductInfo. It is started with a product id "nid", a category
 * number "sort" and a picture address "image", and the preview view turns GONE once the product
 * has loaded. For sort 4, the digital category, the tests expect the extra rows for frame, system,
 * size and links, plus the image slider. For sort 1 they expect those rows and the slider hidden.
 * The tests also cover text fields, the placeholder for empty values, folding of long details, the
 * contact and link intents, an unknown id, and a failed request that sends the user home.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import isca.sabadquran.activitis.BaseActivity;
import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.UserInfoActivity;

public class ProductInfoTest extends AppRun {

    /**
     * The five rows that belong only to digital products. They are checked visible for sort 4 and
     * GONE for sort 1.
     */
    private static final int[] DIGITAL_ROWS = {R.id.product_info_digital_frame_li, R.id.product_info_os_li,
            R.id.product_info_appSize_li, R.id.product_info_appLink_li, R.id.product_info_PLink_li};

    /**
     * Starts the screen from an intent shaped like the one a home card sends, with the picture
     * address built from the id. It returns once the preview view is hidden.
     */
    private static ProductInfo open(String nid, String sort) {
        ProductInfo info = start(ProductInfo.class, new Intent().putExtra("nid", nid).putExtra("sort", sort)
                .putExtra("image", "http://app-server.example/sites/default/files/products/p" + nid + ".png"));
        settle(() -> info.findViewById(R.id.preview).getVisibility() == View.GONE);
        return info;
    }

    @Test
    public void digitalProductFromHomeShowsEverythingAndItsLinksWork() throws Exception {
        BaseActivity home = launch();
        home.findViewById(R.id.option_4).performClick();
        settle(() -> home.findViewById(R.id.home_list_progress).getVisibility() == View.GONE);
        // A card from category four, so the screen takes the digital path.
        laidOut(home, R.id.home_recycler).getChildAt(0).performClick();
        ProductInfo info = follow(started(home));
        settle(() -> info.findViewById(R.id.preview).getVisibility() == View.GONE);

        assertEquals("نرم افزار قرآن همراه", text(info, R.id.product_info_title));
        assertEquals("دسته بندی: محصولات دیجیتال", text(info, R.id.product_info_sort));
        assertEquals("ثبت کننده دستاورد: موسسه نور هدایت", text(info, R.id.product_info_register));
        assertEquals("تعداد بازدید: 980", text(info, R.id.product_info_views));
        // The languages line keeps a separator after the last language, so the expected text ends
        // with one.
        assertEquals("فارسی، عربی، انگلیسی، ", text(info, R.id.product_info_lang));
        for (int row : DIGITAL_ROWS) assertEquals(View.VISIBLE, info.findViewById(row).getVisibility());
        assertEquals("اندروید", text(info, R.id.product_info_os));
        assertEquals("۲۴ مگابایت", text(info, R.id.product_info_appSize));
        SliderLayout slider = info.findViewById(R.id.image_slider);
        // The slider's current picture comes from a different host than the "image" extra, and its
        // file name starts with the product id 401.
        assertTrue(slider.getCurrentSlider().getUrl()
                .startsWith("http://api-host.example/sites/default/files/products/p401-"));
        RecyclerView others = info.findViewById(R.id.UserPList);
        // The registrant's other products arrive by a further request. The list's adapter is set
        // only when they arrive, and it then holds 5.
        settle(() -> others.getAdapter() != null);
        assertEquals(5, others.getAdapter().getItemCount());

        // Each link view sends its own intent, read right after the click. The website and both
        // links open as VIEW with their address, the phone as DIAL with a tel: URI, and the email
        // as SENDTO with a mailto: URI.
        info.findViewById(R.id.product_info_website).performClick();
        assertEquals("http://noorhedayat.example/app", started(info).getDataString());
        info.findViewById(R.id.product_info_phone).performClick();
        Intent dial = started(info);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188776655", dial.getDataString());
        info.findViewById(R.id.product_info_email).performClick();
        Intent mail = started(info);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:app@noorhedayat.example", mail.getDataString());
        info.findViewById(R.id.product_info_appLink).performClick();
        assertEquals("http://noorhedayat.example/download/quran-app.apk", started(info).getDataString());
        info.findViewById(R.id.product_info_PLink).performClick();
        assertEquals("http://noorhedayat.example/app", started(info).getDataString());
        // Tapping the registrant line opens UserInfoActivity with the registrant's id "11" as
        // "uid".
        info.findViewById(R.id.product_info_register).performClick();
        Intent user = started(info);
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("11", user.getStringExtra("uid"));
    }

    /** Empty values show the placeholder, on the digital path and on the other one. */
    @Test
    public void emptyValuesShowNotSubmitted() {
        launch();
        // Product 402 in category 4 has every optional field empty, and each one shows the
        // placeholder text. The field's resource name serves as the message, so a failure names
        // the field.
        ProductInfo digital = open("402", "4");
        for (int id : new int[]{R.id.product_info_cratedAt, R.id.product_info_phone, R.id.product_info_email,
                R.id.product_info_tanasob, R.id.product_info_contact, R.id.product_info_ages,
                R.id.product_info_gender, R.id.product_info_website, R.id.product_info_os,
                R.id.product_info_appSize, R.id.product_info_appLink, R.id.product_info_PLink})
            assertEquals(digital.getResources().getResourceEntryName(id), "ثبت نشده", text(digital, id));
        // The digital frame is filled for this product, so it shows its value rather than the
        // placeholder.
        assertEquals("بازی", text(digital, R.id.product_info_digital_frame));
        // checkActivities(true) makes startActivity behave as on a device and throw when no
        // activity resolves the intent. The null below shows that the empty link started nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        digital.findViewById(R.id.product_info_appLink).performClick();
        assertNull("an empty link opens nothing", started(digital));

        // Product 102 in category 1 takes the non-digital path. It shows the same placeholders and
        // hides the digital rows and the slider.
        ProductInfo written = open("102", "1");
        for (int id : new int[]{R.id.product_info_cratedAt, R.id.product_info_phone, R.id.product_info_email,
                R.id.product_info_tanasob, R.id.product_info_contact, R.id.product_info_ages,
                R.id.product_info_gender, R.id.product_info_website})
            assertEquals(written.getResources().getResourceEntryName(id), "ثبت نشده", text(written, id));
        for (int row : DIGITAL_ROWS) assertEquals(View.GONE, written.findViewById(row).getVisibility());
        assertEquals(View.GONE, written.findViewById(R.id.imageSliderLi).getVisibility());
    }

    @Test
    public void longDetailsFoldAndUnfold() {
        launch();
        ProductInfo info = open("101", "1");
        TextView details = info.findViewById(R.id.product_info_details);
        TextView toggle = info.findViewById(R.id.show_more_less);
        // Product 101's details run to at least 302 characters, so the toggle shows. Each click
        // switches maxLines between 5 and 30 and swaps the toggle's label.
        assertTrue(details.getText().length() >= 302);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        assertEquals(30, details.getMaxLines());
        assertEquals("نمایش کمتر", toggle.getText().toString());
        toggle.performClick();
        assertEquals(5, details.getMaxLines());
        assertEquals("ادامه", toggle.getText().toString());

        // Product 201's details are short, so the toggle stays hidden.
        ProductInfo shortOne = open("201", "2");
        assertEquals(View.GONE, shortOne.findViewById(R.id.show_more_less).getVisibility());
    }

    @Test
    public void unknownProductGoesBack() {
        launch();
        // An unknown id, 999, makes the screen show a not-found toast and finish itself. settle
        // waits on isFinishing, because the lookup is a network round trip.
        ProductInfo info = start(ProductInfo.class, new Intent().putExtra("nid", "999").putExtra("sort", "1"));
        settle(info::isFinishing);
        assertEquals("محصول یافت نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorReturnsHome() {
        launch();
        // With the API out of reach, the screen shows the connection-error toast and starts
        // BaseActivity, the home screen.
        apiDown(() -> {
            ProductInfo info = start(ProductInfo.class, new Intent().putExtra("nid", "101").putExtra("sort", "1"));
            settle(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("ارتباط برقرار نشد", ShadowToast.getTextOfLatestToast());
            assertEquals(BaseActivity.class.getName(), started(info).getComponent().getClassName());
        });
    }
}
