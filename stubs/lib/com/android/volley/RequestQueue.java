// Stand-in for the Volley HTTP library variant the app imports (not served by any registry):
// runs each added request off the main thread and delivers its body, or its error, on the main
// thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService network = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public StringRequest add(final StringRequest request) {
        final Handler main = new Handler(Looper.getMainLooper());
        network.execute(() -> {
            try {
                final String body = request.fetch();
                main.post(() -> request.deliverResponse(body));
            } catch (final VolleyError error) {
                main.post(() -> request.deliverError(error));
            }
        });
        return request;
    }

    /** Ends the queue's threads once the requests already running are done. */
    public void stop() {
        network.shutdown();
    }
}
