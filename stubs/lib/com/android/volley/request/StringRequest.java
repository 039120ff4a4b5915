// Stand-in for the Volley HTTP library variant the app imports (not served by any registry):
// a GET whose answer body is handed on as text.
package com.android.volley.request;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Performs a blocking GET in fetch with 10-second connect and read timeouts, turns a status
 * outside 2xx or an I/O failure into a VolleyError, and decodes the body with the Content-Type
 * charset, falling back to UTF-8.
 */
public class StringRequest {

    private final String url;
    private final Response.Listener<String> listener;
    private final Response.ErrorListener errorListener;

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs the GET on the calling (background) thread; the JVM's http.proxy* settings apply. */
    public String fetch() throws VolleyError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                connection.disconnect();
                throw new VolleyError("HTTP " + status + " for " + url, null);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return body.toString(charset(connection.getContentType()));
        } catch (IOException | RuntimeException e) {
            throw new VolleyError(e.toString(), e);
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return Charset.forName(part.substring(8).trim());
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    public void deliverResponse(String response) {
        listener.onResponse(response);
    }

    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }
}
