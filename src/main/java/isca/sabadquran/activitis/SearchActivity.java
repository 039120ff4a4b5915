/*
 * Runs a product search against one endpoint and lists the results. onCreate takes the
 * "searchQuery" extra, places it in the SearchView and sends it at once. After that, each text
 * change and each submit calls getFilter again. getFilter records the text, URL-encodes it,
 * appends it to the base URL and queues a Volley GET. The response is counted with JSONArray,
 * parsed by Gson into SearchModel objects and shown through SearchAdapter; a failed request shows
 * a warning and closes the screen.
 */
package isca.sabadquran.activitis;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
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
import isca.sabadquran.adapters.SearchAdapter;
import isca.sabadquran.searchmodel.SearchModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchActivity extends AppCompatActivity {

    private RecyclerView searchRecycler;
    private SearchModel[] searchModel;
    private String Query, colors[];
    /**
     * The encoded query is appended directly after "keys=".
     */
    private String URL = "http://shop.example/new_api/a_search?keys=";
    private SearchView searchView;
    private ProgressBar progressBar;
    private Toolbar searchToolbar;
    private TextView searchCounter;
    /**
     * Comes from JSONArray.length; if that parse fails it keeps the previous count.
     */
    private int count;
    private RequestQueue queue;
    /** The text of the newest request; only its answer fills the list. */
    private String currentQuery;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queue = Volley.newRequestQueue(SearchActivity.this);
        // The query must be read before searchHandler copies it into the SearchView.
        getQuery();
        statusBarHider();
        setContentView(R.layout.activity_search);
        findViews();
        getAppTheme();
        searchHandler();
        // The listener is attached after setQuery, so filling the view does not trigger a request;
        // this call sends the first search.
        getFilter(Query);

    }

    private void getAppTheme() {
        SharedPreferences theme = getSharedPreferences("appTheme", Context.MODE_PRIVATE);

        colors = new String[]{
                theme.getString("color1", ""),
                theme.getString("color2", ""),
                theme.getString("color3", "")};

        searchToolbar.setBackgroundColor(Color.parseColor(colors[1]));
    }

    private void findViews() {
        searchToolbar = findViewById(R.id.search_toolbar);
        searchView = findViewById(R.id.search_1);
        searchRecycler = findViewById(R.id.search_recycler);
        progressBar = findViewById(R.id.search_list_progress);
        searchCounter = findViewById(R.id.searchCounter);
    }

    private void getQuery() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Query = (String) extras.get("searchQuery");

        }
    }

    private void searchHandler() {
        // Passing false fills the text without submitting it.
        searchView.setQuery(Query, false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                getFilter(s);
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every keystroke sends its own request; an answer to an older text that arrives
                // after it is not shown.
                getFilter(s);
                return false;
            }
        });
    }


    private void getFilter(final String query) {
        currentQuery = query;
        progressBar.setVisibility(View.VISIBLE);
        searchRecycler.setVisibility(View.GONE);

        // encode the query so special characters cannot alter the request URL
        String encodedQuery;
        try {
            // Spaces become "+" and reserved characters become percent codes, for example "a b&c"
            // becomes "a+b%26c".
            encodedQuery = URLEncoder.encode(String.valueOf(query), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            encodedQuery = String.valueOf(query);
        }

        StringRequest request = new StringRequest(URL + encodedQuery, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // TextUtils.equals also treats two nulls as equal, so a null first query still
                // passes this check.
                if (!TextUtils.equals(query, currentQuery)) return;
                try {
                    // This array is used only for the count; Gson below parses the same body again
                    // into models.
                    JSONArray array = new JSONArray(response);
                    count = array.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Gson gson = new GsonBuilder().create();
                searchModel = gson.fromJson(response, SearchModel[].class);
                searchRecycler.setAdapter(new SearchAdapter(SearchActivity.this, searchModel));
                searchCounter.setText(count + " نتیجه یافت شد:");
                progressBar.setVisibility(View.GONE);
                searchRecycler.setVisibility(View.VISIBLE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toasty.warning(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
                // Leaves the search screen and returns to the screen that opened it.
                onBackPressed();
            }
        });

        // Requests are not cancelled when a newer one starts; the currentQuery check is what drops
        // stale answers.
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue ends its dispatcher threads with the activity.
        queue.stop();
        super.onDestroy();
    }

    //........................................[HIDE STATUS BAR]......................

    private void statusBarHider() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

}
