/*
 * Drives the search screen through Robolectric. Each test launches the app, opens SearchActivity
 * with a query extra, and then reads the result counter, the result list and the intent that a
 * tapped card starts. Edits go through SearchView.setQuery with submit false, so only the
 * text-change path runs a search. One test holds an older request's answer back behind a local
 * relay that is swapped in as the HTTP proxy. Another counts network threads before and after the
 * screen's life, and the last runs with the API down to check the warning toast and the close.
 */
package isca.sabadquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import isca.sabadquran.activitis.ProductInfo;
import isca.sabadquran.activitis.SearchActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

public class SearchTest extends AppRun {

    /**
     * Passes the query as the searchQuery extra and settles on the progress view being GONE, the
     * sign that the first answer has been handled, so callers can read the counter straight away.
     */
    private static SearchActivity search(String query) {
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("searchQuery", query));
        settle(() -> search.findViewById(R.id.search_list_progress).getVisibility() == View.GONE);
        return search;
    }

    @Test
    public void queryListsResultsAndEveryEditSearchesAgain() {
        launch();
        SearchActivity search = search("قرآن");
        // The counter puts the number first. The single word gives seven matches, and the
        // adapter's item count must agree with the counter.
        assertEquals("7 نتیجه یافت شد:", text(search, R.id.searchCounter));
        assertEquals(7, laidOut(search, R.id.search_recycler).getAdapter().getItemCount());

        ((SearchView) search.findViewById(R.id.search_1)).setQuery("قرآن همراه", false);
        settle(() -> text(search, R.id.searchCounter).startsWith("1 "));
        View card = laidOut(search, R.id.search_recycler).getChildAt(0);
        assertEquals("نرم افزار قرآن همراه", text(card, R.id.search_list_title));
        assertEquals("موسسه نور هدایت", text(card, R.id.search_list_username));
        // Tapping the only card must open ProductInfo with the card's nid and its category's sort.
        // Nid 401 belongs to the fourth category, hence sort "4", as in the table of the next
        // test.
        card.performClick();
        Intent detail = started(search);
        assertEquals(ProductInfo.class.getName(), detail.getComponent().getClassName());
        assertEquals("401", detail.getStringExtra("nid"));
        assertEquals("4", detail.getStringExtra("sort"));
    }

    /** Each result takes its own category's label, logo and sort, whatever the card before it had. */
    @Test
    public void eachCategoryGetsItsLabelLogoAndSort() {
        launch();
        // An empty query is sent as is, and thirteen results are expected back.
        SearchActivity search = search("");
        assertEquals("13 نتیجه یافت شد:", text(search, R.id.searchCounter));
        RecyclerView list = laidOut(search, R.id.search_recycler);
        String[] nids = {"101", "201", "301", "401", "501", "601"};
        String[] labels = {"آثار مکتوب", "محصولات رسانه ای", "محصولات هنری", "محصولات دیجیتال",
                "لوازم و فرآورده های قرآنی", "فعالیت های قرآنی"};
        int[] logos = {R.drawable.written_products_logo, R.drawable.media_products_logo, R.drawable.art_products_logo,
                R.drawable.digital_products_logo, R.drawable.staffs_products_logo, R.drawable.staffs_products_logo};
        int found = 0;
        // getChildCount counts only the cards laid out on screen, not all thirteen. The six nids
        // checked below must therefore be among the first cards shown, and found proves that all
        // six were.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            card.performClick();
            Intent detail = started(search);
            // The nids are distinct, so at most one index matches a card, and a card with an
            // unlisted nid is tapped but not checked. The index gives all three expectations: nid
            // 301 at index 2 wants the third label, the art logo and sort "3".
            for (int c = 0; c < nids.length; c++) {
                if (!nids[c].equals(detail.getStringExtra("nid"))) continue;
                found++;
                assertEquals(labels[c], text(card, R.id.search_list_sort));
                // The label doubles as the failure message. The last two categories share one
                // logo, so only the label tells them apart.
                assertEquals(labels[c], logos[c], drawable(card, R.id.search_list_sortLogo));
                assertEquals(String.valueOf(c + 1), detail.getStringExtra("sort"));
            }
        }
        assertEquals(6, found);
    }

    /** The answer for the older text is held back until the newer one is shown. */
    @Test
    public void lateAnswerToOlderTextIsNotShown() throws Exception {
        launch();
        SearchActivity search = search("قرآن همراه");
        SearchView box = search.findViewById(R.id.search_1);
        // This must be read before the swap below. The relay forwards to this port, and reading it
        // after the swap would point the relay at itself.
        String apiPort = System.getProperty("http.proxyPort");
        CountDownLatch asked = new CountDownLatch(1), release = new CountDownLatch(1);
        // Port 0 takes any free port. This socket serves as the app's HTTP proxy for one request.
        try (ServerSocket slow = new ServerSocket(0)) {
            Thread relay = new Thread(() -> {
                try (Socket app = slow.accept()) {
                    // This is counted down on accept, before the request is read, so the main
                    // thread learns that the older request has left the app.
                    asked.countDown();
                    // A request sent through a proxy carries the absolute URL in its request line,
                    // so the second token is the full address to fetch.
                    String url = new BufferedReader(new InputStreamReader(app.getInputStream(), UTF_8)).readLine().split(" ")[1];
                    // The answer is held until the newer query has been shown.
                    release.await();
                    // Fetches the answer through the normal proxy port, then writes it back as a
                    // raw HTTP/1.1 response. The Content-Length and Connection: close headers let
                    // the app read exactly body.length bytes.
                    HttpURLConnection api = (HttpURLConnection) new URL(url).openConnection(
                            new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.parseInt(apiPort))));
                    byte[] body = api.getInputStream().readAllBytes();
                    OutputStream out = app.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                            + body.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
                    out.write(body);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            relay.start();
            // Only requests made while this property points at the relay go through it. The
            // finally block restores the property even if the wait throws, so the newer query goes
            // straight to the normal port.
            System.setProperty("http.proxyPort", String.valueOf(slow.getLocalPort()));
            try {
                box.setQuery("قرآن", false);
                asked.await();
            } finally {
                System.setProperty("http.proxyPort", apiPort);
            }
            // The newer query is answered at once while the older one is still held.
            box.setQuery("قرآن همراه", false);
            settle(() -> search.findViewById(R.id.search_list_progress).getVisibility() == View.GONE);
            // Only now does the seven-result answer for the single word arrive. The join and the
            // drain give the app the chance to handle it before the checks.
            release.countDown();
            relay.join();
            drain();
        }
        // Had the late answer been shown, the counter would read seven, as in the first test.
        assertEquals("1 نتیجه یافت شد:", text(search, R.id.searchCounter));
        assertEquals(1, laidOut(search, R.id.search_recycler).getAdapter().getItemCount());
    }

    /**
     * Counts every live thread in the JVM named volley-network, whoever started it.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("volley-network")).count();
    }

    @Test
    public void typingUsesOneQueueThatEndsWithTheScreen() {
        launch();
        // Draining first lets the launch's work finish before the baseline count is taken.
        drain();
        long before = volleyThreads();
        // The screen is built through ActivityController so that the test can pause, stop and
        // destroy it itself.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchQuery", "ق")).setup();
        SearchView box = screen.get().findViewById(R.id.search_1);
        // Three edits are made in a row with no wait between them. The settle only asks that the
        // seven results for the final text show.
        for (String typed : new String[]{"قر", "قرآ", "قرآن"}) box.setQuery(typed, false);
        settle(() -> text(screen.get(), R.id.searchCounter).startsWith("7 "));
        screen.pause().stop().destroy();
        // Once the screen is destroyed, the thread count must fall back to at most the baseline,
        // so no network thread outlives the screen.
        settle(() -> volleyThreads() <= before);
    }

    @Test
    public void networkErrorWarnsAndCloses() {
        launch();
        apiDown(() -> {
            // The request is made inside apiDown's block. The screen must end up finishing, with
            // the connection-error toast as the latest one shown.
            SearchActivity search = start(SearchActivity.class, new Intent().putExtra("searchQuery", "قرآن"));
            settle(search::isFinishing);
            assertEquals("ارتباط برقرار نشد", ShadowToast.getTextOfLatestToast());
        });
    }
}
