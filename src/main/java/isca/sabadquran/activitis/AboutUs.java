package isca.sabadquran.activitis;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import isca.sabadquran.R;

/**
 * The About us screen opened from the drawer: the app's about text under a toolbar in the theme
 * colour.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_about_us);
        getAppTheme();
    }

    private void getAppTheme() {
        SharedPreferences pref = getSharedPreferences("appTheme", MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.about_toolbar);
        toolbar.setBackgroundColor(Color.parseColor(pref.getString("color2", "")));
    }

    public void backPress(View view) {
        onBackPressed();
    }
}
