/*
 * Shows the products of one category picked by the "title" extra of the starting intent. onCreate
 * reads that extra, builds a two-column grid, then productDetector matches the title against six
 * fixed labels. It starts a Volley GET to the matching URL and fills the header image, name and
 * background. The response arrives later, is parsed by Gson into UserProductsModel objects and is
 * handed to ProductListAdapter with a type from 1 to 6. The toolbar search icon swaps the title
 * for a text field, and Done in that field opens SearchActivity with the typed text.
 */
package isca.sabadquran.activitis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import isca.sabadquran.R;
import isca.sabadquran.adapters.ProductListAdapter;
import isca.sabadquran.userproducts.UserProductsModel;

public class ProductListActivity extends AppCompatActivity
{

    //..................................................[URLS]..................
    private String[] Urls = {
            "http://shop.example/new_api/a_maktoob",
            "http://shop.example/new_api/a_resane",
            "http://shop.example/new_api/a_honari",
            "http://shop.example/new_api/a_digital",
            "http://shop.example/new_api/a_qurani",
            "http://shop.example/new_api/a_sayer"

    };

    //.................................................[VARIABLES]..............
    private RecyclerView productList;
    private EditText myFilter;
    /**
     * Holds the array from the latest successful parse; each new response replaces it.
     */
    private UserProductsModel[] sortModel;
    /**
     * extraString stays null when the intent carries no extras; colors holds the three theme
     * strings, and only colors[1] is used here.
     */
    private String extraString, colors[];
    /**
     * Set from the parsed array length, for example 12 objects give 12 in the counter label.
     */
    private int product_count = 0;
    //..................................................[OBJECTS].................
    private LinearLayout header;
    private ConstraintLayout productBg;
    private ImageView productsImage, searchImg;
    private TextView toolbarTitle, productName, productCount;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    /**
     * Created at the start of onCreate so every request made during creation has a queue; stopped
     * again in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(ProductListActivity.this);
        // Window flags must be set before setContentView, because Android refuses
        // requestWindowFeature once content has been added.
        statusBarHider();
        getExtras();
        setContentView(R.layout.activity_product);
        // findViews and recyclerMaker must run before getAppTheme and productDetector, which write
        // to these views.
        findViews();
        getAppTheme();
        recyclerMaker();
        productDetector(extraString);
        searchInList();
    }

    /**
     * Reads the colours that SettingActivity stores in the "appTheme" preferences and paints
     * toolbar and header with the second one ("color2"). Color.parseColor needs a form like
     * "#1d429d".
     */
    private void getAppTheme() {
        SharedPreferences theme = getSharedPreferences("appTheme", Context.MODE_PRIVATE);

        colors = new String[]{
                theme.getString("color1", ""),
                theme.getString("color2", ""),
                theme.getString("color3", "")};

        toolbar.setBackgroundColor(Color.parseColor(colors[1]));
        header.setBackgroundColor(Color.parseColor(colors[1]));
    }

    //........................................[FIND VIEWS].......................
    private void findViews() {
        productBg = findViewById(R.id.product_bg);
        header = findViewById(R.id.product_list_header);
        productsImage = findViewById(R.id.products_img);
        searchImg = findViewById(R.id.products_search_img);
        toolbarTitle = findViewById(R.id.product_toolbar_title);
        productName = findViewById(R.id.product_name);
        toolbar = findViewById(R.id.product_toolbar);
        myFilter = findViewById(R.id.list_edt_search);
        progressBar = findViewById(R.id.products_list_progress);
        productCount = findViewById(R.id.product_counter);
    }
    //.........................................[GRID VIEW].......................

    // PRODUCT LIST GRIDVIEW
    private void makeGridView(String url, int type) {
        // The spinner stays up and the list stays hidden until a response or an error arrives.
        progressBar.setVisibility(View.VISIBLE);
        productList.setVisibility(View.GONE);
        // A StringRequest built from a URL and listeners sends a GET, and Volley delivers both
        // callbacks on the main thread, so they can touch views directly.
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();

                // The catch covers parsing, adapter creation and the count, so a body that is not
                // a JSON array of products only shows the warning toast.
                try {
                    // The whole response body is parsed as a JSON array of UserProductsModel.
                    sortModel = gson.fromJson(response, UserProductsModel[].class);
                    productList.setAdapter(new ProductListAdapter(ProductListActivity.this, sortModel, type));
                    product_count = sortModel.length;
                    productCount.setText("تعداد محصولات: " + product_count);

                } catch (Exception e) {
                    Toasty.warning(getApplicationContext(),"ارتباط برقرار نشد",Toast.LENGTH_SHORT).show();
                }
                // Success and parse failure both end here, so the spinner is hidden once any
                // response arrives.
                progressBar.setVisibility(View.GONE);
                productList.setVisibility(View.VISIBLE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures show the same warning; the list reappears with whatever
                // adapter it already had, which is none on the first load.
                Toasty.warning(getApplicationContext(),"ارتباط برقرار نشد",Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                productList.setVisibility(View.VISIBLE);
            }
        });

        requestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // Stopping the queue ends its dispatcher threads together with the activity.
        requestQueue.stop();
        super.onDestroy();
    }


    // RECYCLER MAKER FOR PRODUCT LIST
    private void recyclerMaker() {
        productList = findViewById(R.id.products_recycler);
        // This linear manager is replaced a few lines down by the grid manager, which is the one
        // in effect.
        productList.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 20 off-screen item views ready, so scrolling back does not rebind them.
        productList.setItemViewCacheSize(20);

        productList.setDrawingCacheEnabled(true);
        productList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        productList.setLayoutManager(gridLayoutManager);
    }

    //........................................[MAIN PRODUCT DETECTOR]............
    private void productDetector(String product) {
        // Strings are matched with equals; a title that matches none of the six labels sends no
        // request and leaves the header at its layout defaults.
        switch (product) {
            case "آثار مکتوب":
                makeGridView(Urls[0], 1);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.products_maktoob);
                productName.setText(product);
                // Each case loads its own drawables; only the last two cases share them.
                productBg.setBackground(getResources().getDrawable(R.drawable.products_maktoob_bg));
                break;
            case "محصولات رسانه ای":
                makeGridView(Urls[1], 2);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.products_resanei);
                productName.setText(product);
                productBg.setBackground(getResources().getDrawable(R.drawable.products_resanei_bg));
                break;
            case "محصولات هنری":
                makeGridView(Urls[2], 3);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.products_honari);
                productName.setText(product);
                productBg.setBackground(getResources().getDrawable(R.drawable.products_honari_bg));
                break;
            case "محصولات دیجیتال":
                makeGridView(Urls[3], 4);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.products_digital);
                productName.setText(product);
                productBg.setBackground(getResources().getDrawable(R.drawable.products_digital_bg));
                break;
            case "لوازم و فرآورده های قرآنی":
                makeGridView(Urls[4], 5);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.product_malzumat);
                productName.setText(product);
                productBg.setBackground(getResources().getDrawable(R.drawable.product_malzumat_bg));
                break;
            // Uses the same image and background as the previous case but loads Urls[5] with
            // adapter type 6.
            case "فعالیت های قرآنی":
                makeGridView(Urls[5], 6);
                toolbarTitle.setText(product);
                productsImage.setImageResource(R.drawable.product_malzumat);
                productName.setText(product);
                productBg.setBackground(getResources().getDrawable(R.drawable.product_malzumat_bg));
                break;
        }
    }

    //........................................[HIDE STATUS BAR].....................

    private void statusBarHider() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //......................................[Get Extra Strings]....................
    private void getExtras() {
        // The category label arrives under the key "title"; productDetector switches on it.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            extraString = (String) extras.get("title");
    }


    /**
     * Toggles search mode by testing whether the title is visible. When it is, the field replaces
     * the title and the keyboard opens; otherwise the keyboard closes and the title returns.
     */
    public void searchImage(View view) {

        if (toolbarTitle.getVisibility() == View.VISIBLE) {
            myFilter.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.GONE);
            searchImg.setImageResource(R.drawable.search_icon);
            // The field must hold focus before showSoftInput, since the keyboard attaches to the
            // focused view.
            myFilter.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(myFilter, InputMethodManager.SHOW_IMPLICIT);
        } else {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is closed through the field's window token before the field is hidden.
            imm.hideSoftInputFromWindow(myFilter.getWindowToken(), 0);

            myFilter.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.VISIBLE);
            searchImg.setImageResource(R.drawable.search_icon);

        }
    }

    public void backPress(View view) {
        onBackPressed();
    }

    // SEARCH
    private void searchInList() {
        myFilter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action opens the search; any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Intent search = new Intent(ProductListActivity.this, SearchActivity.class);
                    // Concatenating with "" turns the Editable into a String; an empty field sends
                    // an empty query.
                    search.putExtra("searchQuery", myFilter.getText() + "");
                    startActivity(search);
                    return true;
                }
                return false;
            }
        });
    }

}
