// Stand-in for the Volley HTTP library variant the app imports (not served by any registry):
// the two callbacks a request delivers to, on the main thread.
package com.android.volley;

import com.android.volley.error.VolleyError;

public class Response<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
