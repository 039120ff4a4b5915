/*
 * Shows the detail page of one product: it reads a node id, a category and an image URL from the
 * launching intent, fetches that node's JSON with Volley, and fills the layout from the first
 * element of the returned array. The response handler finds the views, applies theme colours and
 * then picks setDigitalValues for category "4" or setValues for any other category. It then starts
 * a second request that lists the same user's other products in a horizontal RecyclerView. The
 * parsed product array is shared state: every click handler reads product[0], so the handlers work
 * only after the first response has arrived. Calls must keep this order: window features before
 * setContentView, findViews before getAppTheme and the setters, and the product before
 * getAchievement.
 */
package isca.sabadquran.activitis;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import isca.sabadquran.R;
import isca.sabadquran.adapters.UserProductsAdapter;
import isca.sabadquran.infoModels.ProductInfoModel;
import isca.sabadquran.userproducts.UserProductsModel;

import java.util.HashMap;
import java.util.List;

/**
 * Activity whose views are bound only after the server answers; until then a full-screen preview
 * view covers the layout.
 */
public class ProductInfo extends AppCompatActivity {

    //bind views

    private Toolbar ProductInfoToolbar;
    /**
     * Text fields of the detail card; they stay null until findViews runs inside the response
     * handler, so no method may touch them earlier.
     */
    private TextView toolbarTitle, Title, Sort, Register, Views, Details, Reg,
            mehvar, createdAt, lang, tanasob, contact, ages, gender, website, participates,
            showMoreLess, digitalFrame, productOS, appSize, appLink, pLink, phoneNumber, email;
    /**
     * Row containers; the five digital-only rows are shown or hidden as a group according to the
     * category.
     */
    private LinearLayout header, mainLi, imageSliderLi, pLinkLi, appLinkLi, appSizeLi, digitalFrameLi, productOSLi;
    private ImageView productImg;
    private ConstraintLayout bg;
    private View preview;
    private RecyclerView recyclerView;
    /**
     * One queue serves both the product request and the user-products request, and onDestroy stops
     * it.
     */
    private RequestQueue requestQueue;
    //define ProductInfo activity Url
    private String Url = "http://api-host.example/new_api/a_node?nid=";
    //extras
    private String extraString, extraSort, extraImg;
    /**
     * Filled by getInfo's response and null before it; only index 0 is ever read, by the setters,
     * getAchievement and every click handler.
     */
    private ProductInfoModel[] product;
    /**
     * User's other products, parsed in getAchievement and handed to the adapter.
     */
    private UserProductsModel[] userProductsModel;
    //appThemeColors
    private String[] colors;
    //image slider
    private SliderLayout sliderLayout;

    /**
     * Order matters here: the queue must exist before getInfo enqueues, and the extras must be
     * read before getInfo builds its URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(this);
        getExtras();
        // Window features must be requested before setContentView, or the framework rejects them,
        // so this call has to stay above the next line.
        statusBarHider();
        setContentView(R.layout.activity_product_info);
        // Only the preview is looked up now, because getInfo hides it when its request succeeds;
        // all other views are found later in the response handler.
        preview = findViewById(R.id.preview);
        getInfo();
    }

    //app theme values
    private void getAppTheme() {
        // A missing key yields an empty string, which then goes to Color.parseColor.
        SharedPreferences pref = getSharedPreferences("appTheme", MODE_PRIVATE);
        // Only colors[1] is applied in this activity, to the toolbar, the header and the preview
        // background.
        colors = new String[]{
                pref.getString("color1", ""),
                pref.getString("color2", ""),
                pref.getString("color3", "")};
        //assign appTheme color to activity elements
        ProductInfoToolbar.setBackgroundColor(Color.parseColor(colors[1]));
        header.setBackgroundColor(Color.parseColor(colors[1]));
        // The preview looked up again here as a ConstraintLayout; it is the same view that is
        // hidden once loading completes.
        ConstraintLayout pBg = findViewById(R.id.preview);
        pBg.setBackgroundColor(Color.parseColor(colors[1]));
    }

    //find views
    private void findViews() {
        // Called from the response handler before getAppTheme and the setters, all of which
        // dereference these fields.
        ProductInfoToolbar = findViewById(R.id.product_info_toolbar);
        header = findViewById(R.id.product_info_header_bg);
        toolbarTitle = findViewById(R.id.toolbar_title);
        mainLi = findViewById(R.id.product_info_main);
        Title = findViewById(R.id.product_info_title);
        Sort = findViewById(R.id.product_info_sort);
        Register = findViewById(R.id.product_info_register);
        Views = findViewById(R.id.product_info_views);
        Details = findViewById(R.id.product_info_details);
        showMoreLess = findViewById(R.id.show_more_less);
        productImg = findViewById(R.id.product_info_img);
        bg = findViewById(R.id.product_info_details_bg);
        Reg = findViewById(R.id.product_info_reg);
        mehvar = findViewById(R.id.product_info_mehvar);
        createdAt = findViewById(R.id.product_info_cratedAt);
        lang = findViewById(R.id.product_info_lang);
        tanasob = findViewById(R.id.product_info_tanasob);
        contact = findViewById(R.id.product_info_contact);
        ages = findViewById(R.id.product_info_ages);
        gender = findViewById(R.id.product_info_gender);
        website = findViewById(R.id.product_info_website);
        participates = findViewById(R.id.product_info_participates);
        sliderLayout = findViewById(R.id.image_slider);
        pLinkLi = findViewById(R.id.product_info_PLink_li);
        appLinkLi = findViewById(R.id.product_info_appLink_li);
        appSizeLi = findViewById(R.id.product_info_appSize_li);
        digitalFrameLi = findViewById(R.id.product_info_digital_frame_li);
        productOSLi = findViewById(R.id.product_info_os_li);
        digitalFrame = findViewById(R.id.product_info_digital_frame);
        productOS = findViewById(R.id.product_info_os);
        appSize = findViewById(R.id.product_info_appSize);
        appLink = findViewById(R.id.product_info_appLink);
        pLink = findViewById(R.id.product_info_PLink);
        imageSliderLi = findViewById(R.id.imageSliderLi);
        recyclerView = findViewById(R.id.UserPList);

        phoneNumber = findViewById(R.id.product_info_phone);
        email = findViewById(R.id.product_info_email);

    }

    //get Product Id
    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each value is cast to String, so the launcher must put these extras as strings. If
            // no extras are present all three fields stay null, and they are read later by the
            // URL, the category switches and Glide.
            extraString = (String) extras.get("nid");
            extraSort = (String) extras.get("sort");
            extraImg = (String) extras.get("image");
        }

    }

    //get products info & set values to activity views
    private void getInfo() {

        // The node id is appended straight onto the base URL; the body is expected to be a JSON
        // array of product objects.
        StringRequest request = new StringRequest(Url + extraString, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //get response
                Gson gson = new GsonBuilder().create();
                //parse product info
                product = gson.fromJson(response, ProductInfoModel[].class);
                //an unknown nid gets an empty array: there is no product to show
                if (product.length == 0) {
                    // Shows a toast and leaves the screen before findViews, so no view of this
                    // page is touched for an unknown product.
                    Toast.makeText(getApplicationContext(), "محصول یافت نشد", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }


                //call findViews
                findViews();
                //call getAppTheme
                getAppTheme();

                // Category "4" is compared as a string; any other value, including one outside 1
                // to 5, takes the default branch.
                switch (extraSort) {
                    //digital cats
                    case "4":

                        // These five rows are shown only for digital products; the default branch
                        // hides the same five.
                        pLinkLi.setVisibility(View.VISIBLE);
                        appLinkLi.setVisibility(View.VISIBLE);
                        appSizeLi.setVisibility(View.VISIBLE);
                        digitalFrameLi.setVisibility(View.VISIBLE);
                        productOSLi.setVisibility(View.VISIBLE);
                        //call setDigitalValues
                        setDigitalValues(
                                product[0].getTitle(), product[0].getFieldCategory(),
                                product[0].getUName(), product[0].getTotalViews(),
                                product[0].getBody(), product[0].getFieldYear(),
                                product[0].getFieldLanguage(), product[0].getFieldProportion(),
                                product[0].getFieldAudience(), product[0].getFieldAudienceAge(),
                                product[0].getFieldAudienceGender(), product[0].getLinkUser(),
                                product[0].getFieldAgents(), product[0].getFieldItFormat(),
                                product[0].getFieldOs(), product[0].getFieldVolume(),
                                product[0].getAppLink(), product[0].getLinkUser(),
                                product[0].getFieldPhotos(),
                                product[0].getFieldPhon(), product[0].getMail()
                        );

                        // In this call getLinkUser fills both the site field and the product link
                        // field, so the two always show the same value.
                        break;
                        //else cats
                    default:

                        // Hidden with GONE, so they take no space in the layout.
                        pLinkLi.setVisibility(View.GONE);
                        appLinkLi.setVisibility(View.GONE);
                        appSizeLi.setVisibility(View.GONE);
                        digitalFrameLi.setVisibility(View.GONE);
                        productOSLi.setVisibility(View.GONE);

                        //call setValues
                        setValues(
                                product[0].getTitle(), product[0].getFieldCategory(),
                                product[0].getUName(), product[0].getTotalViews(),
                                product[0].getBody(), product[0].getFieldYear(),
                                product[0].getFieldLanguage(), product[0].getFieldProportion(),
                                product[0].getFieldAudience(), product[0].getFieldAudienceAge(),
                                product[0].getFieldAudienceGender(), product[0].getLinkUser(),
                                product[0].getFieldAgents(), product[0].getFieldPhotos(),
                                product[0].getFieldPhon(), product[0].getMail()
                        );
                        break;
                }
                //call getAchievement
                getAchievement();
                // Hidden last, so the placeholder covers the page until every field has been
                // filled.
                preview.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the user is sent to BaseActivity with a toast.
                Toast.makeText(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ProductInfo.this, BaseActivity.class);
                startActivity(intent);

            }
        });
        // The request runs off the main thread; both listeners are called back on the main thread.
        requestQueue.add(request);
    }

    //set values to information activity views
    private void setValues(String title, String sort, String UName,
                           String views, String details, String crtedAt,
                           List<String> lang, String tanasob, List<String> participates,
                           List<String> ages, List<String> gender, String siteLink, List<String> tech,
                           List<String> imgSlider, String phone, String mail) {

        // Picks the card background by category "1" to "5"; any other value leaves the background
        // from the layout.
        switch (extraSort) {
            case "1":

                bg.setBackgroundResource(R.drawable.products_maktoob_bg);
                break;
            case "2":

                bg.setBackgroundResource(R.drawable.products_resanei_bg);
                break;
            case "3":

                bg.setBackgroundResource(R.drawable.products_honari_bg);
                break;
            case "4":

                bg.setBackgroundResource(R.drawable.products_digital_bg);
                break;
            case "5":

                bg.setBackgroundResource(R.drawable.product_malzumat_bg);
                break;
        }

        // Category name, uploader and view count are shown with a fixed Persian label in front of
        // each.
        Title.setText(title);
        Sort.setText("دسته بندی: " + sort);
        Register.setText("ثبت کننده دستاورد: " + UName);
        Views.setText("تعداد بازدید: " + views);
        // The toggle appears only for long bodies. A 301-character body hides it and a
        // 302-character body shows it; the length of the raw argument is checked.
        if (details.length()<302){
            showMoreLess.setVisibility(View.GONE);
        }else showMoreLess.setVisibility(View.VISIBLE);
        Details.setText(details);
        // The main image comes from the intent extra, not from the response. Glide caches it in
        // memory and on disk, and draws no_photo_available1 if loading fails.
        Glide.with(getApplicationContext()).load(extraImg).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).error(getResources().getDrawable(R.drawable.no_photo_available1)).into(productImg);
        // The uploader's name and the category are also shown in a second place, without their
        // labels.
        Reg.setText(UName);
        mehvar.setText(sort);
        createdAt.setText(crtedAt);
        // Each single-value field follows the same pattern: set the value, then replace an empty
        // result with R.string.not_submitted.
        if (createdAt.getText().equals(""))
            createdAt.setText(R.string.not_submitted);
        phoneNumber.setText(phone);
        if (phoneNumber.getText().equals(""))
            phoneNumber.setText(R.string.not_submitted);
        email.setText(mail);
        if (email.getText().equals(""))
            email.setText(R.string.not_submitted);
        //set lang list
        StringBuilder stringBuilder = new StringBuilder();
        // Each item is followed by "، ", including the last, so ["a","b"] shows as "a، b، ". An
        // empty list leaves the text empty, and it then falls back to not_submitted.
        for (String lg : lang)
            stringBuilder.append(lg).append("، ");
        //set value for lang
        this.lang.setText(stringBuilder);
        if (this.lang.getText().equals(""))
            this.lang.setText(R.string.not_submitted);

        this.tanasob.setText(tanasob);
        if (this.tanasob.getText().equals(""))
            this.tanasob.setText(R.string.not_submitted);

        //set participate list
        StringBuilder PBuilder = new StringBuilder();
        // The participants list is written into the contact view, not into the participates field.
        for (String p : participates)
            PBuilder.append(p).append("، ");
        //set value for contact
        contact.setText(PBuilder);
        if (contact.getText().equals(""))
            contact.setText(R.string.not_submitted);

        //set audience ages list
        StringBuilder agesList = new StringBuilder();
        // Audience ages use the same join; the order of the server's list is kept.
        for (String a : ages)
            agesList.append(a).append("، ");
        //set value for ages
        this.ages.setText(agesList);
        if (this.ages.getText().equals(""))
            this.ages.setText(R.string.not_submitted);

        //set audience gender list
        StringBuilder gList = new StringBuilder();
        // Audience genders use the same join and the same empty fallback.
        for (String g : gender)
            gList.append(g).append("، ");
        //set value for gender
        this.gender.setText(gList);
        if (this.gender.getText().equals(""))
            this.gender.setText(R.string.not_submitted);

        // The site link is shown as plain text; the clickable action is goToWebsite.
        this.website.setText(siteLink);
        if (this.website.getText().equals(""))
            this.website.setText(R.string.not_submitted);


        //set image slider values
        if (imgSlider.isEmpty()) {

            // An empty photo list hides the whole slider row, not just the slider.
            imageSliderLi.setVisibility(View.GONE);
        } else {
            //call makeSlider
            try {
                // Any exception thrown while building the slides is caught and ignored here, so
                // the rest of the page still shows.
                sliderLayout.setVisibility(View.VISIBLE);
                makeSlider(imgSlider);
            } catch (Exception e) {
            }
        }

    }

    //set values to digital products info
    private void setDigitalValues(String title, String sort, String UName, String views,
                                  String details, String createdAt, List<String> lang,
                                  String tanasob, List<String> participates, List<String> ages,
                                  List<String> gender, String siteLink, List<String> tech,
                                  String digitalFrame, String productOs,
                                  String appSize, String appLink, String pLink, List<String> imgSlider,
                                  String phone, String mail) {

        // Reached only from the digital branch, so in practice extraSort is "4" here; the other
        // cases mirror setValues.
        switch (extraSort) {
            case "1":

                bg.setBackgroundResource(R.drawable.products_maktoob_bg);
                break;
            case "2":

                bg.setBackgroundResource(R.drawable.products_resanei_bg);
                break;
            case "3":

                bg.setBackgroundResource(R.drawable.products_honari_bg);
                break;
            case "4":

                bg.setBackgroundResource(R.drawable.products_digital_bg);
                break;
            case "5":

                bg.setBackgroundResource(R.drawable.product_malzumat_bg);
                break;
        }
        Title.setText(title);
        Sort.setText("دسته بندی: " + sort);
        Register.setText("ثبت کننده دستاورد: " + UName);
        Views.setText("تعداد بازدید: " + views);
        // Unlike setValues, the length is measured on the text after it is set on the view; the
        // same 302-character cutoff applies.
        Details.setText(details);
        if (Details.getText().toString().length() < 302) {
            showMoreLess.setVisibility(View.GONE);
        }else showMoreLess.setVisibility(View.VISIBLE);

        // The same Glide setup as in setValues: the intent image, full caching, and the fallback
        // drawable.
        Glide.with(getApplicationContext()).load(extraImg).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).error(getResources().getDrawable(R.drawable.no_photo_available1)).into(this.productImg);
        Reg.setText(UName);
        mehvar.setText(sort);
        this.createdAt.setText(createdAt);
        if (this.createdAt.getText().equals(""))
            this.createdAt.setText(R.string.not_submitted);
        email.setText(mail);
        if (email.getText().equals(""))
            email.setText(R.string.not_submitted);

        //set lang list
        StringBuilder stringBuilder = new StringBuilder();
        // The same "، " join and not_submitted fallback as in setValues.
        for (String lg : lang)
            stringBuilder.append(lg).append("، ");
        //set value for lang
        this.lang.setText(stringBuilder);
        if (this.lang.getText().equals(""))
            this.lang.setText(R.string.not_submitted);

        //set value for tanasob
        this.tanasob.setText(tanasob);
        if (this.tanasob.getText().equals(""))
            this.tanasob.setText(R.string.not_submitted);

        //set participate list
        StringBuilder PBuilder = new StringBuilder();
        // Participants again go into the contact view.
        for (String p : participates)
            PBuilder.append(p).append("، ");
        //set value for contact
        contact.setText(PBuilder);
        if (contact.getText().equals(""))
            contact.setText(R.string.not_submitted);

        //set audience ages list
        StringBuilder agesList = new StringBuilder();
        for (String a : ages)
            agesList.append(a).append("، ");
        //set value for ages
        this.ages.setText(agesList);
        if (this.ages.getText().equals(""))
            this.ages.setText(R.string.not_submitted);

        //set audience gender list
        StringBuilder gList = new StringBuilder();
        for (String g : gender)
            gList.append(g).append("، ");
        //set value for gender
        this.gender.setText(gList);
        if (this.gender.getText().equals(""))
            this.gender.setText(R.string.not_submitted);

        this.website.setText(siteLink);
        if (this.website.getText().equals(""))
            this.website.setText(R.string.not_submitted);

        // The digital-only rows follow the same empty-to-not_submitted rule.
        this.digitalFrame.setText(digitalFrame);
        if (this.digitalFrame.getText().equals(""))
            this.digitalFrame.setText(R.string.not_submitted);

        this.productOS.setText(productOs);
        if (this.productOS.getText().equals(""))
            this.productOS.setText(R.string.not_submitted);

        this.appSize.setText(appSize);
        if (this.appSize.getText().equals(""))
            this.appSize.setText(R.string.not_submitted);

        this.appLink.setText(appLink);
        if (this.appLink.getText().equals(""))
            this.appLink.setText(R.string.not_submitted);

        // pLink receives the user link passed in by getInfo, the same value as website.
        this.pLink.setText(pLink);
        if (this.pLink.getText().equals(""))
            this.pLink.setText(R.string.not_submitted);

        // The phone is set near the end here, unlike in setValues; the order does not affect the
        // result.
        this.phoneNumber.setText(phone);
        if (this.phoneNumber.getText().equals(""))
            this.phoneNumber.setText(R.string.not_submitted);

        //set image slider values
        if (imgSlider.isEmpty()) {

            // Unlike setValues, this call has no try/catch, so an exception from makeSlider
            // propagates to the response listener.
            imageSliderLi.setVisibility(View.GONE);
        } else {
            //call makeSlider
            sliderLayout.setVisibility(View.VISIBLE);
            makeSlider(imgSlider);
        }

    }

    //hide status bar
    private void statusBarHider() {
        // Removes the title bar and makes the window full screen; callers must run this before any
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //show more & less
    public void showMoreTxt_btn(View view) {

        // A view at exactly 5 lines expands to 30 and the label changes to "show less"; any other
        // line count collapses to 5 with an end ellipsis and the "continue" label.
        if (Details.getMaxLines() == 5) {
            Details.setMaxLines(30);
            showMoreLess.setText("نمایش کمتر");
            Details.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            Details.setMaxLines(5);
            showMoreLess.setText("ادامه");
            Details.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    //back press
    public void backPress(View view) {
        //activity back button
        onBackPressed();
    }


    /**
     * Both this handler and goToPLink open getLinkUser through openLink.
     */
    public void goToWebsite(View view) {
        openLink(this, product[0].getLinkUser());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    public void goToPhone(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + product[0].getFieldPhon()));
        startActivity(intent);
    }

    public void goToEmail(View view) {
        // ACTION_SENDTO with a mailto URI asks an email app to start a message to the product's
        // address.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + product[0].getMail()));
        startActivity(intent);
    }

    /**
     * Like the other handlers, this relies on product having been filled by getInfo.
     */
    public void goToAppUrl(View view) {

        openLink(this, product[0].getAppLink());
    }

    public void goToPLink(View view) {
        openLink(this, product[0].getLinkUser());
    }

    //a link stored without a scheme is opened over http; an empty one does nothing
    //(UserInfoActivity opens the user's site with it too)
    static void openLink(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) return;
        try {
            // If no installed app can handle the view intent, a short toast appears instead of a
            // crash.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.contains("://") ? link : "http://" + link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "برنامه ای برای باز کردن این پیوند نیست", Toast.LENGTH_SHORT).show();
        }
    }

    //make slider
    private void makeSlider(List<String> ImgSliderList) {

        // Maps a numbered caption to each image path; lists of 1 to 5 images are handled, and any
        // other size adds no entry and so no slide.
        HashMap<String, String> file_maps = new HashMap<String, String>();
        switch(ImgSliderList.size()){

            case 1:
                file_maps.put("تصویر 1", ImgSliderList.get(0));
                break;
            case 2:
                file_maps.put("تصویر 1", ImgSliderList.get(0));
                file_maps.put("تصویر 2", ImgSliderList.get(1));
                break;
            case 3:
                file_maps.put("تصویر 1", ImgSliderList.get(0));
                file_maps.put("تصویر 2", ImgSliderList.get(1));
                file_maps.put("تصویر 3", ImgSliderList.get(2));
                break;
            case 4:
                file_maps.put("تصویر 1", ImgSliderList.get(0));
                file_maps.put("تصویر 2", ImgSliderList.get(1));
                file_maps.put("تصویر 3", ImgSliderList.get(2));
                file_maps.put("تصویر 4", ImgSliderList.get(3));

                break;
            case 5:
                file_maps.put("تصویر 1", ImgSliderList.get(0));
                file_maps.put("تصویر 2", ImgSliderList.get(1));
                file_maps.put("تصویر 3", ImgSliderList.get(2));
                file_maps.put("تصویر 4", ImgSliderList.get(3));
                file_maps.put("تصویر 5", ImgSliderList.get(4));
                break;
        }


        // HashMap iteration order is unspecified, so the slides need not appear in list order.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            //set slide description and image
            textSliderView
                    .description(name)
                    .image("http://api-host.example"+file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterInside);

            //add extra information
            textSliderView.bundle(new Bundle());
            // The caption is also stored in the slide's bundle under "extra".
            textSliderView.getBundle()
                    .putString("extra",name);

            // Slides are added to any already in the layout; nothing is cleared first.
            sliderLayout.addSlider(textSliderView);
        }

    }

    //go to user
    public void goToUser(View view) {

        // Passes the product owner's uid so UserInfoActivity can show that user.
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("uid", product[0].getUid());
        startActivity(intent);

    }

    //load products of the user
    private void getAchievement() {

        // The uid comes from the loaded product, so this must run after getInfo's response.
        String userUrl = "http://api-host.example/new_api/a_user_nodes?uid=" + product[0].getUid();
        //user achievement recycle view

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        // Reverse layout is requested in the constructor and again here; items lay out from the
        // end of the horizontal axis.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        StringRequest achievementRequest = new StringRequest(userUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                try {
                    // A body that Gson cannot parse as an array is caught, and the same warning
                    // toast as a network error is shown.
                    userProductsModel = gson.fromJson(response, UserProductsModel[].class);
                    // The adapter receives the activity as its context together with the whole
                    // parsed array.
                    recyclerView.setAdapter(new UserProductsAdapter(ProductInfo.this, userProductsModel));
                } catch (Exception e) {
                    Toasty.warning(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toasty.warning(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue.add(achievementRequest);

    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers so that requests still queued are not processed after the
        // activity is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }
}
