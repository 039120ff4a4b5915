/*
 * Runs the home screen: six category tabs each load a JSON product list from their own address
 * through Volley, and Gson parses it into UserProductsModel entries for HomeListAdapter in a
 * RecyclerView. onCreate must request the title-less window before setContentView, then seed and
 * read the stored theme colors and bind views, because optionsAnime (run from startUp) parses
 * those colors and records the highlighted tab that onResume reapplies. Tapping a tab
 * re-highlights it and reloads the list. Long-pressing a tab opens a menu that starts
 * ProductListActivity with that tab's title and logo. Around this sit an update prompt, a
 * lost-connection dialog with retry, a search box that hands queries to SearchActivity, a
 * right-hand drawer and double-back-to-exit.
 */
package isca.sabadquran.activitis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import isca.sabadquran.R;
import isca.sabadquran.adapters.HomeListAdapter;
import isca.sabadquran.dialogs.CustomeProgressDialog;
import isca.sabadquran.dialogs.MyToast;
import isca.sabadquran.userproducts.UserProductsModel;
import isca.sabadquran.update.UpdateHelper;

/**
 * Implements UpdateHelper.OnUpdateCheckListener so updater() can register this activity as the
 * callback; onUpdateCheckListener answers an available update with a dialog.
 */
public class BaseActivity extends AppCompatActivity implements UpdateHelper.OnUpdateCheckListener {

    /**
     * Set by the first back press and cleared 3000 ms later by a posted Runnable; a second press
     * while it is true exits.
     */
    private boolean doubleBackToExitPressedOnce;
    TextView firstOption, secondOption, thirdOption, forthOption, fifthOption, sixthOption,homeTitle;
    LinearLayout option1, option2, option3, option4, option5,option6, header,listHolder;
    LinearLayout optionHolder;
    RecyclerView mainList;
    ImageView toolbarNavIcon,homeHeader,searchIcon;
    SearchView searchView;
    Toolbar homeToolbar;
    private ProgressBar progressBar;
    SharedPreferences appTheme;
    DrawerLayout homeDrawerLayout;
    private NavigationView navigationView;
    private CustomeProgressDialog customeProgressDialog;
    /**
     * Theme colors filled by getAppTheme: index 0 colors unselected tabs, index 1 the toolbar, the
     * header and the selected tab. It stays null until getAppTheme runs, so optionsAnime must not
     * be called before that.
     */
    private String[] colors;
    private CardView home_card;
    /**
     * Created once in onCreate and stopped in onDestroy; every list load is added to this one
     * queue.
     */
    private RequestQueue requestQueue;
    /**
     * Remembers the last lost-connection dialog so internetDialog can tell whether it is still on
     * screen.
     */
    private AlertDialog lostConnectionDialog;
    /** The options in the order optionsAnime last got them; the first is the highlighted one. */
    private LinearLayout[] shownOptions;

    /**
     * Scale factors for optionScaleAnime: the selected tab is widened to x2 (1.3 times) and the
     * others stay at x1, while height always gets y2, which equals 1.
     */
    final float x1=1,x2=1.3f,y1=1,y2=1;

    /**
     * Holds the array parsed from the latest successful response, the same array that is handed to
     * HomeListAdapter.
     */
    UserProductsModel sortModel[];

    /**
     * Index i is the list address for tab i+1; homeOptions and the retry path pass Urls[i] to
     * makeLists together with list type i+1.
     */
    private final String[] Urls = {
            "http://shop.example/new_api/a_maktoob",
            "http://shop.example/new_api/a_resane",
            "http://shop.example/new_api/a_honari",
            "http://shop.example/new_api/a_digital",
            "http://shop.example/new_api/a_qurani",
            "http://shop.example/new_api/a_sayer",

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The queue is built from the application context and lives until onDestroy stops it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Must come before setContentView, because requestWindowFeature is refused once content
        // has been added.
        statusBarHider();
        // Seeds default colors so that getAppTheme, further down, finds all three keys.
        makeSharedPreferences();
        setContentView(R.layout.activity_base);

        mainList = findViewById(R.id.home_recycler);
        // Vertical list; up to 20 off-screen item views are kept bound before they go to the
        // recycled pool, which spares rebinding when scrolling back a short way.
        mainList.setLayoutManager(new LinearLayoutManager(this));
        mainList.setItemViewCacheSize(20);
        mainList.setDrawingCacheEnabled(true);
        mainList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // findViews must run before getAppTheme, which colors homeToolbar and header, and before
        // any step that touches option1 to option6.
        findViews();
        getAppTheme();
        internetDialog();
        updater();
        navigationSelector();
        searchMaker();
        optionsAppearance();
        homeTitleFeeder();
        toolbarNavIconFeeder();
        homeOptions();

        // startUp paints the first tab and fills shownOptions, which onResume reads right after
        // onCreate; it needs the colors that getAppTheme loaded above.
        startUp();
        // Loads the first tab's list so it matches the highlight set by startUp.
        makeLists(Urls[0], 1);
    }

    /**
     * Writes the three default colors only when color1 is missing, so colors already saved are
     * never overwritten; apply() updates the in-memory values at once, so getAppTheme sees them
     * even before the disk write finishes.
     */
    private void makeSharedPreferences() {

        appTheme = getSharedPreferences("appTheme", MODE_PRIVATE);

        if (!appTheme.contains("color1")) {
            SharedPreferences.Editor editor = appTheme.edit();
            editor.putString("color1", "#020f56");
            editor.putString("color2", "#1d429d");
            editor.putString("color3", "#1d429d");

            editor.apply();
        }
    }

    private void getAppTheme() {
        // This local variable shadows the appTheme field; both open the same preferences file.
        SharedPreferences appTheme = getSharedPreferences("appTheme", MODE_PRIVATE);
        colors = new String[]{
                appTheme.getString("color1", ""),
                appTheme.getString("color2", ""),
                appTheme.getString("color3", "")};

        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every
        // stored color must be a color string such as #1d429d.
        homeToolbar.setBackgroundColor(Color.parseColor(colors[1]));

        header.setBackgroundColor(Color.parseColor(colors[1]));
    }

    /**
     * Binds the views used across the activity; the tab labels, the title and the nav icon are
     * bound by their own feeder methods.
     */
    private void findViews() {
        homeDrawerLayout = findViewById(R.id.home_drawer);
        header = findViewById(R.id.home_header);
        searchView = findViewById(R.id.home_search);
        homeToolbar = findViewById(R.id.home_toolbar);
        option1 = findViewById(R.id.option_1);
        option2 = findViewById(R.id.option_2);
        option3 = findViewById(R.id.option_3);
        option4 = findViewById(R.id.option_4);
        option5 = findViewById(R.id.option_5);
        option6 = findViewById(R.id.option_6);
        optionHolder = findViewById(R.id.optionsHolder);
        progressBar = findViewById(R.id.home_list_progress);
        homeHeader = findViewById(R.id.home_header_img);
        searchIcon = findViewById(R.id.home_search_icon);
        navigationView=findViewById(R.id.home_navigation);

    }

    /**
     * Passes this activity as the listener; when the helper reports an update,
     * onUpdateCheckListener shows the prompt.
     */
    private void updater() {
        UpdateHelper.with(this)
                .onUpdateCheck(this)
                .check();
    }

    private void searchMaker() {
        // Reaches the SearchView's internal EditText through its AppCompat id so it can be
        // restyled.
        EditText txtSearch = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        txtSearch.setHintTextColor(getResources().getColor(R.color.white));
        txtSearch.setTextColor(getResources().getColor(R.color.white));
        // This later call replaces the white hint color set two lines above, so search_hint_color
        // is the one kept.
        txtSearch.setHintTextColor(getResources().getColor(R.color.search_hint_color));
        txtSearch.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/iransansmobile_medium.ttf"));
        txtSearch.setTextSize(16);
        txtSearch.setEnabled(true);
        searchView.setQueryHint(getString(R.string.home_search_hint));
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent searchInt = new Intent(BaseActivity.this, SearchActivity.class);
                searchInt.putExtra("searchQuery", query);
                startActivity(searchInt);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
                Intent searchInt = new Intent(BaseActivity.this, SearchActivity.class);
                searchInt.putExtra("searchQuery", searchView.getQuery().toString());
                startActivity(searchInt);
            }
        });
    }

    /**
     * Applies one text style to all six tab labels, using the form of setTextAppearance that takes
     * a Context.
     */
    private void optionsAppearance(){
        firstOption = findViewById(R.id.option1_txt);
        secondOption = findViewById(R.id.option2_txt);
        thirdOption = findViewById(R.id.option3_txt);
        forthOption = findViewById(R.id.option4_txt);
        fifthOption = findViewById(R.id.option5_txt);
        sixthOption = findViewById(R.id.option6_txt);

        firstOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
        secondOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
        thirdOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
        forthOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
        fifthOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
        sixthOption.setTextAppearance(getApplicationContext(), R.style.home_options_style);
    }

    private void homeTitleFeeder(){
        homeTitle = findViewById(R.id.toolbar_title);
        homeTitle.setText(R.string.home_title);
        homeTitle.setTextAppearance(getApplicationContext(),R.style.home_title_style);
    }

    private void toolbarNavIconFeeder(){
        toolbarNavIcon = findViewById(R.id.home_toolbar_navicon);
        toolbarNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer anchored on the right edge, the same edge that the drawer's
                // items close.
                homeDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
    }

    /**
     * FLAG_FULLSCREEN hides the status bar for this window.
     */
    private void statusBarHider() {

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Each tap handler passes its own tab first to optionsAnime, then loads Urls[n-1] with list
     * type n. For example, tapping option4 highlights option4 and fetches Urls[3] with type 4.
     */
    private void homeOptions() {
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option1, option2, option3, option4, option5, option6);
                makeLists(Urls[0], 1);

            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option2, option1, option3, option4, option5, option6);
                makeLists(Urls[1], 2);
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option3, option2, option1, option4, option5, option6);
                makeLists(Urls[2], 3);

            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option4, option2, option3, option1, option5, option6);
                makeLists(Urls[3], 4);

            }
        });
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option5, option2, option3, option4, option1, option6);
                makeLists(Urls[4], 5);
            }
        });
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsAnime(option6, option2, option3, option4, option1, option5);
                makeLists(Urls[5],6);

            }
        });

        // Long presses get a second role: a popup that opens the full product list for the same
        // tab number.
        popupMenuMaker(option1, ProductListActivity.class, 1);
        popupMenuMaker(option2, ProductListActivity.class, 2);
        popupMenuMaker(option3, ProductListActivity.class, 3);
        popupMenuMaker(option4, ProductListActivity.class, 4);
        popupMenuMaker(option5, ProductListActivity.class, 5);
        popupMenuMaker(option6, ProductListActivity.class, 6);
    }

    /**
     * Whichever layout comes first is highlighted; the order of the other five only matters for
     * shownOptions, since they are all styled alike. For example, optionsAnime(option3, ...) gives
     * option3 colors[1] and a 1.3 horizontal scale, and gives the rest colors[0] and scale 1.
     */
    public void optionsAnime(LinearLayout selected, LinearLayout o2, LinearLayout o3, LinearLayout o4
            , LinearLayout o5, LinearLayout o6) {

        shownOptions = new LinearLayout[]{selected, o2, o3, o4, o5, o6};
        selected.setBackgroundColor(Color.parseColor(colors[1]));
        o2.setBackgroundColor(Color.parseColor(colors[0]));
        o3.setBackgroundColor(Color.parseColor(colors[0]));
        o4.setBackgroundColor(Color.parseColor(colors[0]));
        o5.setBackgroundColor(Color.parseColor(colors[0]));
        o6.setBackgroundColor(Color.parseColor(colors[0]));

        // The selected tab gets no start margin and the others a 3 px start margin, so the
        // selected tab sits flush and wider.
        optionScaleAnime(selected, x2, y2, 0, 0);
        optionScaleAnime(o2, x1, y2, 3, 0);
        optionScaleAnime(o3, x1, y2, 3, 0);
        optionScaleAnime(o4, x1, y2, 3, 0);
        optionScaleAnime(o5, x1, y2, 3, 0);
        optionScaleAnime(o6, x1, y2, 3, 0);
    }

    /**
     * Scales the view and resets its margins to start, 0 top, end and 1 bottom, in pixels. It
     * casts to LinearLayout.LayoutParams, so lin's parent must be a LinearLayout.
     */
    public void optionScaleAnime(LinearLayout lin, float scaleX, float scaleY, int start, int end) {
        lin.setScaleX(scaleX);
        lin.setScaleY(scaleY);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lin.getLayoutParams();
        params.setMargins(start, 0, end, 1);
        // Setting the params again requests a new layout pass, so the margin change takes effect.
        lin.setLayoutParams(params);
    }

    /**
     * setSelected marks option1 for any selector-based drawable state; optionsAnime then colors it
     * and records the order.
     */
    private void startUp() {
        option1.setSelected(true);
        optionsAnime(option1, option2, option3, option4, option5, option6);
    }

    @Override
    public void onBackPressed() {

        // With the drawer open, back only closes it.
        if (homeDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            homeDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        // An open search box is closed first, which undoes showSearch.
        if (searchView.getVisibility() == View.VISIBLE) {
            searchIcon.setVisibility(View.VISIBLE);
            homeHeader.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
        } else {

            // For example, presses at 0 s and 2 s exit. Presses at 0 s and 4 s only show the toast
            // twice, because the flag was cleared at 3 s.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;

            MyToast toast = new MyToast(getApplicationContext(), getString(R.string.double_back_press),
                    R.drawable.ic_baseline_touch_app_24, Toast.LENGTH_SHORT);
            toast.show();

            // A Handler made with no arguments binds to the current thread's looper, here the main
            // thread, so the reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 3000);
        }
    }

    /**
     * Replaces any earlier long-click listener on option. Every menu item leads to the same
     * targetClass, with extras chosen by optionNum through sendToProductActivity.
     */
    public void popupMenuMaker(final LinearLayout option, final Class targetClass, final int optionNum) {
        option.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu popup = new PopupMenu(BaseActivity.this, option);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.home_context_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The tapped item is not inspected, so any menu entry opens targetClass.
                        Intent newActivity = new Intent(BaseActivity.this, targetClass);
                        sendToProductActivity(optionNum, newActivity);
                        startActivity(newActivity);
                        return false;
                    }
                });
                popup.show();
                // The long press is consumed, so no click follows on release.
                return true;
            }
        });
    }

    @Override
    public void onUpdateCheckListener(final String urlApp) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View viewDialog = getLayoutInflater().inflate(R.layout.internet_c_dialog, null);
        TextView title = viewDialog.findViewById(R.id.internet_dialog_txt_title);
        TextView msg = viewDialog.findViewById(R.id.internet_dialog_txt_message);
        Button btnNo = viewDialog.findViewById(R.id.internet_dialog_btn_negative);
        Button btnYes = viewDialog.findViewById(R.id.internet_dialog_btn_positive);

        title.setText("نسخه جدید در دسترس می باشد");
        msg.setText("لطفا برای هرچه بهتر عمل کردن اپلیکیشن سبدقرآنی به روزرسانی را انجام دهید");
        btnYes.setText("آپدیت");
        btnNo.setText("فعلا نه");

        dialog.setView(viewDialog);
        final AlertDialog dialogUpdate = dialog.create();
        dialogUpdate.setCancelable(false);
        dialogUpdate.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens urlApp with ACTION_VIEW; the dialog stays up, because only the negative
                // button dismisses it.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(urlApp));
                startActivity(goToMarket);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUpdate.dismiss();
            }
        });

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline;
     * otherwise the network must also report that it is connected.
     */
    public boolean internetChecker() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public void internetDialog() {

        // onCreate and onResume both ask; a dialog that is already up is not shown a second time.
        if (!internetChecker() && (lostConnectionDialog == null || !lostConnectionDialog.isShowing())) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            View viewDialog = getLayoutInflater().inflate(R.layout.internet_c_dialog, null);
            TextView title = viewDialog.findViewById(R.id.internet_dialog_txt_title);
            TextView msg = viewDialog.findViewById(R.id.internet_dialog_txt_message);
            Button btnNo = viewDialog.findViewById(R.id.internet_dialog_btn_negative);
            Button btnYes = viewDialog.findViewById(R.id.internet_dialog_btn_positive);

            title.setText(getString(R.string.lost_connection_title));
            msg.setText(getString(R.string.lost_connection_msg));
            btnYes.setText(getString(R.string.lost_connection_positive_btn));
            btnNo.setText(getString(R.string.lost_connection_negative_btn));

            dialog.setView(viewDialog);
            final AlertDialog dialogLBC = dialog.create();
            // Stored before show, so the next call sees this dialog as showing.
            lostConnectionDialog = dialogLBC;
            dialogLBC.setCancelable(false);
            dialogLBC.show();

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lost-connection dialog is hidden while the progress dialog runs, and is
                    // shown again if the check fails.
                    dialogLBC.dismiss();
                    customeProgressDialog = new CustomeProgressDialog(BaseActivity.this);
                    customeProgressDialog.startDialog(getString(R.string.internet_progress_dialog));
                    final Runnable runnable = new Runnable() {
                        public void run() {
                            if (internetChecker()) {
                                customeProgressDialog.dismissdialog();
                                dialogLBC.dismiss();

                                // On recovery the view returns to the first tab, whichever tab was
                                // highlighted before.
                                optionsAnime(option1, option2, option3, option4, option5, option6);
                                makeLists(Urls[0], 1);
                            } else {
                                customeProgressDialog.dismissdialog();
                                dialogLBC.show();
                            }
                        }
                    };
                    // A single check after 2500 ms. If the device is still offline, the same
                    // dialog returns with its listeners intact, so the user can retry again.
                    new Handler().postDelayed(runnable, 2500);

                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the activity and then ends the whole process.
                    finish();
                    System.exit(0);
                }
            });

        }
    }

    /**
     * Reads the stored colors again so values changed while another screen was open are applied.
     * The highlight stays on the option whose list is shown.
     */
    @Override
    protected void onResume() {
        getAppTheme();
        // shownOptions is filled by startUp in onCreate, which always precedes the first onResume.
        optionsAnime(shownOptions[0], shownOptions[1], shownOptions[2], shownOptions[3], shownOptions[4],
                shownOptions[5]);
        // internetDialog also skips its work when a lost-connection dialog is already visible.
        if (!internetChecker()) {
            internetDialog();
        }
        super.onResume();
    }

    /**
     * Every call goes through the activity's one RequestQueue. The spinner replaces the list until
     * a response or an error arrives.
     */
    private void makeLists(final String url, final int listType) {

        progressBar.setVisibility(View.VISIBLE);
        mainList.setVisibility(View.GONE);

        // This constructor issues a GET, and Volley delivers both callbacks on the main thread, so
        // they may touch views directly.
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();

                // If parsing or the adapter throws, the previous adapter stays in place and a
                // warning is shown; the spinner is still hidden and the list shown.
                try {
                    // Expects a JSON array; an object or malformed text makes fromJson throw,
                    // which lands in the catch.
                    sortModel = gson.fromJson(response, UserProductsModel[].class);
                    // listType is handed to HomeListAdapter unchanged, 1 to 6 by tab.
                    mainList.setAdapter(new HomeListAdapter(BaseActivity.this, sortModel, listType));
                } catch (Exception e) {
                    Toasty.warning(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
                }
                progressBar.setVisibility(View.GONE);
                mainList.setVisibility(View.VISIBLE);

            }
        }, new Response.ErrorListener() {
            // The error path shows a warning and puts the list, as it was, back in place of the
            // spinner.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toasty.warning(getApplicationContext(), "ارتباط برقرار نشد",
                        Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                mainList.setVisibility(View.VISIBLE);
            }
        });

        // Queuing returns at once; the callbacks above fire later.
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads before the activity goes away.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Fills the title and logo extras for tabs 1 to 6, where tabs 5 and 6 share one logo. Any
     * other number adds no extras.
     */
    private void sendToProductActivity(int num, Intent goToProduct) {

        switch (num) {
            case 1:
                goToProduct.putExtra("title", getResources().getString(R.string.home_first_btn));
                goToProduct.putExtra("logo", R.drawable.written_products_logo);
                break;
            case 2:
                goToProduct.putExtra("title", getResources().getString(R.string.home_second_btn));
                goToProduct.putExtra("logo", R.drawable.media_products_logo);
                break;
            case 3:
                goToProduct.putExtra("title", getResources().getString(R.string.home_third_btn));
                goToProduct.putExtra("logo", R.drawable.art_products_logo);
                break;
            case 4:
                goToProduct.putExtra("title", getResources().getString(R.string.home_forth_btn));
                goToProduct.putExtra("logo", R.drawable.digital_products_logo);
                break;
            case 5:
                goToProduct.putExtra("title", getResources().getString(R.string.home_fifth_btn));
                goToProduct.putExtra("logo", R.drawable.staffs_products_logo);
                break;
            case 6:
                goToProduct.putExtra("title", getResources().getString(R.string.home_sixth_btn));
                goToProduct.putExtra("logo", R.drawable.staffs_products_logo);
                break;
        }
    }

    public void goToSabad(View view) {
        // Opens the shop's site in whichever app handles ACTION_VIEW for that address; the View
        // argument is not read.
        Intent toWebsite = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/"));
        startActivity(toWebsite);
    }

    /**
     * Hides the search icon and the header image and shows the search box; onBackPressed reverses
     * this.
     */
    public void showSearch(View view) {
        searchIcon.setVisibility(View.GONE);
        homeHeader.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);

    }

    public void navigationSelector(){
        final Intent intent=new Intent();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each item first closes the right-hand drawer, then opens its target; the three
                // in-app screens use a 3D rotate transition.
                switch (item.getItemId()){
                    case R.id.nav_about_us:
                        homeDrawerLayout.closeDrawer(Gravity.RIGHT);
                        startActivity(new Intent(BaseActivity.this ,AboutUs.class));
                        overridePendingTransition(R.anim.rotate3d_in_right,R.anim.rotate3d_out_left);
                        break;

                    case R.id.nav_other_apps:
                        homeDrawerLayout.closeDrawer(Gravity.RIGHT);
                        // Opens a developer page on an app store through ACTION_VIEW.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://cafebazaar.ir/developer/example-developer")));
                        break;

                    case R.id.nav_setting:
                        homeDrawerLayout.closeDrawer(Gravity.RIGHT);
                        startActivity(new Intent(BaseActivity.this ,SettingActivity.class));
                        overridePendingTransition(R.anim.rotate3d_in_right,R.anim.rotate3d_out_left);
                        break;

                    case R.id.nav_share_app:
                        homeDrawerLayout.closeDrawer(Gravity.RIGHT);
                        // Shares, through a chooser, a store link built from getPackageName()
                        // followed by a fixed message.
                        ShareCompat.IntentBuilder
                                .from(BaseActivity.this)
                                .setType("text/plain")
                                .setChooserTitle("یک برنامه انتخاب کنید")
                                .setText("http://play.google.com/store/apps/details?id=" + getPackageName()
                                +"\n\n \u0634\u0645\u0627 \u0631\u0627 \u0628\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 " +
                                        "\u0627\u0632 \u0633\u0628\u062f\u0642\u0631\u0622\u0646\u06cc \u062f\u0639\u0648\u062a \u0645\u06cc\u06a9\u0646\u0645!")
                                .startChooser();
                        break;

                    case R.id.nav_search:
                        homeDrawerLayout.closeDrawer(Gravity.RIGHT);
                        startActivity(new Intent(BaseActivity.this,SearchActivity.class));
                        overridePendingTransition(R.anim.rotate3d_in_right,R.anim.rotate3d_out_left);
                        break;
                }
                // Returning false leaves the tapped item unhighlighted in the drawer.
                return false;
            }
        });
    }


}
