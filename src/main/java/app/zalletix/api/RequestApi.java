/*
 * Fetches one page of a brand topic's goods over HTTP. getBrandArea builds a query URL against the
 * host in the api.host system property, which defaults to localhost:8080. It then reads and parses
 * the body on a new background thread and posts the parsed ResponseData to the main looper, where
 * the callback's onResult runs. Any exception, from connecting to parsing, becomes a ResponseData
 * with code -1, so onResult is called exactly once either way.
 */
package app.zalletix.api;

import android.os.Handler;
import android.os.Looper;

import com.u1city.androidframe.utils.json.JsonParser;
import com.u1city.module.callback.RequestCallback;
import com.u1city.module.callback.ResponseData;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestApi {
    private static final RequestApi INSTANCE = new RequestApi();

    public static RequestApi getInstance() { return INSTANCE; }

    public void getBrandArea(String brandTopicId, String customerId, String longitude, String latitude, int pageIndex, int pageSize, String sortBy, RequestCallback callback) {
        String url = String.format("%s/brandArea?brandTopicId=%s&customerId=%s&longitude=%s&latitude=%s&pageIndex=%d&pageSize=%d&sortBy=%s",
                System.getProperty("api.host", "http://localhost:8080"), brandTopicId, customerId, longitude, latitude, pageIndex, pageSize, sortBy);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResponseData response;
            try (InputStream in = new URL(url).openStream()) {
                response = JsonParser.getInstance().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), ResponseData.class);
            } catch (Exception e) {
                response = new ResponseData(-1, "Network error: " + e.getMessage());
            }
            // Copied into an effectively final local because the posted lambda cannot capture
            // response, which is assigned in two branches.
            ResponseData answer = response;
            mainHandler.post(() -> callback.onResult(answer));
        }).start();
    }
}
