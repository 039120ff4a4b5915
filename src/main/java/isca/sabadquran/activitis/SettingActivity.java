/*
 * Lets the user choose one of seven colour pairs and stores it in the "appTheme" preferences that
 * ProductListActivity and SearchActivity read. Each colour method writes "color1" and "color2",
 * re-reads them to recolour this toolbar with "color2", and shows a success toast. Other screens
 * pick up the new colours only when their own getAppTheme runs in onCreate. "color3" is read but
 * never written here.
 */
package isca.sabadquran.activitis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import es.dmoral.toasty.Toasty;

import isca.sabadquran.R;

public class SettingActivity extends AppCompatActivity {

    /**
     * Opened once in onCreate and used by every colour method to get an editor.
     */
    private SharedPreferences theme;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private String[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which follows it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        theme = getSharedPreferences("appTheme", Context.MODE_PRIVATE);
        progressDialog = new ProgressDialog(SettingActivity.this);
        toolbar = findViewById(R.id.setting_toolbar);

        // Needs the toolbar found on the line before it.
        getAppTheme();

    }

    /**
     * Reads the same "appTheme" file as the field; colors[1] must hold a string such as "#1d429d"
     * for parseColor.
     */
    private void getAppTheme() {
        SharedPreferences theme = getSharedPreferences("appTheme", Context.MODE_PRIVATE);

        colors = new String[]{
                theme.getString("color1", ""),
                theme.getString("color2", ""),
                theme.getString("color3", "")};

        toolbar.setBackgroundColor(Color.parseColor(colors[1]));
    }

    public void backPress(View view) {
        onBackPressed();
    }

    /**
     * Writes "#006600" and "#00cc00", so the toolbar turns "#00cc00".
     */
    public void colorToGreen(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();

        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#006600");
        editor.putString("color2", "#00cc00");
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // getAppTheme call right after it already sees the new pair.
        editor.apply();

        getAppTheme();

        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Restores the pair "#020f56" and "#1d429d"; the toolbar gets "#1d429d".
     */
    public void setDefaultColor(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#020f56");
        editor.putString("color2", "#1d429d");
        editor.apply();

        getAppTheme();

        progressDialog.dismiss();

        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#cc9900" and "#ffcc00"; the toolbar gets "#ffcc00".
     */
    public void colorToYellow(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#cc9900");
        editor.putString("color2", "#ffcc00");
        editor.apply();

        getAppTheme();

        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#660066" and "#cc0099"; the toolbar gets "#cc0099".
     */
    public void colorToPurple(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#660066");
        editor.putString("color2", "#cc0099");
        editor.apply();
        getAppTheme();
        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#cc0000" and "#ff3300"; the toolbar gets "#ff3300".
     */
    public void colorToRed(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#cc0000");
        editor.putString("color2", "#ff3300");
        editor.apply();
        getAppTheme();
        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#111111" and "#555555"; the toolbar gets "#555555".
     */
    public void colorToBlack(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#111111");
        editor.putString("color2", "#555555");
        editor.apply();
        getAppTheme();
        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#663300" and "#996600"; the toolbar gets "#996600".
     */
    public void colorToBrown(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#663300");
        editor.putString("color2", "#996600");
        editor.apply();
        getAppTheme();
        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes "#ff3399" and "#ff9999"; the toolbar gets "#ff9999".
     */
    public void colorToPink(View view) {
        progressDialog.setMessage("در حال انجام...");
        progressDialog.show();
        SharedPreferences.Editor editor = theme.edit();
        editor.putString("color1", "#ff3399");
        editor.putString("color2", "#ff9999");
        editor.apply();
        getAppTheme();
        progressDialog.dismiss();
        Toasty.success(getApplicationContext(), "تغییرات انجام شد.", Toast.LENGTH_SHORT).show();
    }

}
