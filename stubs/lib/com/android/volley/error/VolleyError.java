// Stand-in for the Volley HTTP library variant the app imports (not served by any registry):
// the failure of a request, an I/O error or an HTTP status outside 2xx.
package com.android.volley.error;

public class VolleyError extends Exception {

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
