/*
 * Shows one user's public profile. onCreate creates the Volley queue, reads the "uid" extra,
 * switches to fullscreen, inflates the layout and requests the profile. Only after a non-empty
 * reply does it bind the views, apply the theme colour, fill the fields through setValues, request
 * the user's products with getAchievement, and hide the preview overlay. The parsed userInfo array
 * is shared state: getAchievement and the phone and site handlers all read its first element, so
 * they rely on the profile request having succeeded. A failed or empty profile request closes the
 * screen.
 */
package isca.sabadquran.activitis;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import isca.sabadquran.R;
import isca.sabadquran.adapters.UserProductsAdapter;
import isca.sabadquran.userInfo.UserInfo;
import isca.sabadquran.userproducts.UserProductsModel;

public class UserInfoActivity extends AppCompatActivity {
    private Toolbar UserInfoToolbar;
    /**
     * Three theme colours read from the "appTheme" preferences; only the second is applied, to the
     * toolbar.
     */
    private String[] colors;
    private String extraUid;
    private TextView title,followers,info,website,phone,email,organization,address,lastLogin,userShowMore;
    private ImageView profile;
    /**
     * Prefix of the profile request; the uid extra is appended as the query value.
     */
    private String URL = "http://app-server.example/new_api/a_user_info?uid=";
    private View preview;
    /**
     * Parsed profile reply, null until the first request succeeds; every reader uses only index 0.
     */
    private UserInfo[] userInfo;
    private RecyclerView userProducts;
    private UserProductsModel[] userProductsModel;
    /**
     * One queue serves both requests and is stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because getUserInfo adds its request to it.
        requestQueue = Volley.newRequestQueue(this);
        getExtras();
        // requestWindowFeature only works before content is set, so this call must come before
        // setContentView.
        statusBarHider();
        setContentView(R.layout.activity_user_info);
        preview=findViewById(R.id.preview_user);
        getUserInfo();
    }

    private void getAppTheme() {
        SharedPreferences pref= getSharedPreferences("appTheme",MODE_PRIVATE);
        colors =new String[] {pref.getString("color1",""),pref.getString("color2",""),pref.getString("color3","")};
        // Color.parseColor takes forms such as #RRGGBB; UserInfoToolbar must already be found, so
        // findViews runs before this method.
        UserInfoToolbar.setBackgroundColor(Color.parseColor(colors[1]));
    }

    private void getExtras(){
        Bundle extra=getIntent().getExtras();
        if (extra != null) {
            // A missing extra leaves extraUid null, and the concatenation in getUserInfo then
            // appends the text null to the query; a non-String value under "uid" throws
            // ClassCastException here.
            extraUid= (String) extra.get("uid");
        }
    }

    private void findViews(){
        UserInfoToolbar=findViewById(R.id.user_info_toolbar);
        title=findViewById(R.id.user_title);
        followers=findViewById(R.id.userFollowers);
        info=findViewById(R.id.user_info);
        website=findViewById(R.id.user_website);
        phone=findViewById(R.id.user_phone);
        email=findViewById(R.id.user_email);
        organization=findViewById(R.id.user_organization);
        address=findViewById(R.id.user_address);
        lastLogin=findViewById(R.id.user_last_login);
        profile=findViewById(R.id.user_logo);
        userProducts=findViewById(R.id.user_products);
        userShowMore=findViewById(R.id.user_show_more_less);
    }

    private void getUserInfo() {
        StringRequest sr=new StringRequest(URL+extraUid, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // The reply must be a JSON array of profiles, which Gson maps onto UserInfo
                // objects.
                userInfo = gson.fromJson(response, UserInfo[].class);
                // An unknown or missing uid gets an empty array: there is no profile to show.
                if (userInfo.length == 0) {
                    Toast.makeText(getApplicationContext(), "کاربر یافت نشد", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }
                // Views are bound only now, so setValues and getAppTheme never run before a
                // profile arrives.
                findViews();
                getAppTheme();
                // Only the first array element is used. The second argument is never read; the
                // followers view shows the last-login value instead.
                setValues(userInfo[0].getFieldUserName(),"111",userInfo[0].getFieldUserAbout(),userInfo[0].getUserSite()
                ,userInfo[0].getFieldPhon(),userInfo[0].getMail(),userInfo[0].getFieldOrganization(),userInfo[0].getFieldAddress()
                ,userInfo[0].getAccess(),userInfo[0].getUserPic());
                // Chained here because the products query needs the uid from the parsed profile.
                getAchievement();
                preview.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "ارتباط برقرار نشد", Toast.LENGTH_SHORT).show();
                // Any network or HTTP error closes the screen too, after a short toast.
                onBackPressed();
            }
        });
        requestQueue.add(sr);
    }

    private void setValues(String title,String followers,String info,
                           String website,String phone,String email
            ,String org,String address,String lastLogin,String profile) {
        // The picture address is loaded as given, without the server prefix the adapters add; it
        // is cached in memory and on disk, and the placeholder drawable appears if loading fails.
        Glide.with(getApplicationContext())
                .load(profile)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(getResources().getDrawable(R.drawable.no_photo_available1))
                .into(this.profile);
        this.title.setText(title);
        this.followers.setText("آخرین ورود: "+lastLogin);
        if (this.followers.getText().equals("")){
            this.followers.setText(R.string.not_submitted);
        }
        this.info.setText(info);
        if (this.info.getText().equals("")){
            this.info.setText("مشخصات کاربر ثبت نشده است.");
        }
        // The show-more toggle appears only for descriptions of 302 characters or more: 301 hides
        // it and 302 shows it, and the short placeholder text always hides it.
        if (this.info.getText().toString().length()<302){
            userShowMore.setVisibility(View.GONE);
        }else {
            userShowMore.setVisibility(View.VISIBLE);
        }
        // Each remaining field follows one pattern: set the value, compare the text with an empty
        // string, and on a match show the not_submitted string instead.
        this.website.setText(website);
        if (this.website.getText().equals("")){
            this.website.setText(R.string.not_submitted);
        }
        this.phone.setText(phone);
        if (this.phone.getText().equals("")){
            this.phone.setText(R.string.not_submitted);
        }
        this.email.setText(email);
        if (this.email.getText().equals("")){
            this.email.setText(R.string.not_submitted);
        }
        this.organization.setText(org);
        if (this.organization.getText().equals("")){
            this.organization.setText(R.string.not_submitted);
        }
        this.address.setText(address);
        if (this.address.getText().equals("")){
            this.address.setText(R.string.not_submitted);
        }
        this.lastLogin.setText(lastLogin);
        if (this.lastLogin.getText().equals("")){
            this.lastLogin.setText(R.string.not_submitted);
        }
    }

    private void getAchievement() {
        // This local URL shadows the field; the products query takes the uid from the parsed
        // profile, not from the extra.
        String URL="http://app-server.example/new_api/a_user_nodes?uid="+userInfo[0].getUid();
        StringRequest sr=new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new GsonBuilder().create();
                // A response that fails to parse shows a warning, and the list keeps whatever
                // adapter it had.
                try{
                    userProductsModel=gson.fromJson(response,UserProductsModel[].class);
                    userProducts.setAdapter(new UserProductsAdapter(UserInfoActivity.this,userProductsModel));
                }catch (Exception e){
                    Toasty.warning(getApplicationContext(),"ارتباط برقرار نشد",Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toasty.warning(getApplicationContext(),"ارتباط برقرار نشد",Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so no queued request is processed once the
        // screen is gone.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as an android:onClick handler from the layout.
     */
    public void backPress(View view) {
        onBackPressed();
    }

    /**
     * Toggles the description: a limit of exactly 5 lines expands to 30 with marquee ellipsizing,
     * and any other limit collapses to 5 with a trailing ellipsis, while the button label swaps to
     * match.
     */
    public void showMoreTxt_btn(View view) {
        if (info.getMaxLines()==5){
            info.setMaxLines(30);
            userShowMore.setText("نمایش کمتر");
            info.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }else {
            info.setMaxLines(5);
            userShowMore.setText("ادامه");
            info.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    private void statusBarHider() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void goToUserPhone(View view) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed; it reads userInfo[0], so the profile must have loaded.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+userInfo[0].getFieldPhon()));
        startActivity(intent);
    }

    /**
     * Opened as the product screen opens its links: a site without a scheme, such as
     * www.example.com, over http; no site does nothing.
     */
    public void goToUserUrl(View view) {
        // Also reads userInfo[0], so it needs a loaded profile.
        ProductInfo.openLink(this, userInfo[0].getUserSite());
    }
}
