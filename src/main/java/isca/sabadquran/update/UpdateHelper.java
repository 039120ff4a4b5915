package isca.sabadquran.update;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the API for the newest version of the app and, when it is newer than the installed one,
 * hands its download address to the listener. Built as
 * UpdateHelper.with(context).onUpdateCheck(listener).check().
 */
public class UpdateHelper {

    public interface OnUpdateCheckListener {
        void onUpdateCheckListener(String urlApp);
    }

    private String URL = "http://app-server.example/new_api/a_version";
    private Context context;
    private OnUpdateCheckListener onUpdateCheckListener;

    private UpdateHelper(Context context) {
        this.context = context;
    }

    public static UpdateHelper with(Context context) {
        return new UpdateHelper(context);
    }

    public UpdateHelper onUpdateCheck(OnUpdateCheckListener onUpdateCheckListener) {
        this.onUpdateCheckListener = onUpdateCheckListener;
        return this;
    }

    /**
     * The answer is {"version": "1.2", "url": "..."}. A failed request or an unreadable answer
     * shows nothing: the app goes on with the installed version. The queue stops after the answer.
     */
    public void check() {
        final RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                try {
                    JSONObject newest = new JSONObject(response);
                    String installed = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName;
                    if (isNewer(newest.getString("version"), installed)) {
                        onUpdateCheckListener.onUpdateCheckListener(newest.getString("url"));
                    }
                } catch (JSONException | PackageManager.NameNotFoundException ignored) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
            }
        });
        queue.add(request);
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.10" is newer than "1.9"; a missing
     * part counts as 0.
     */
    private static boolean isNewer(String newest, String installed) {
        String[] a = newest.split("\\."), b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }
}
