package unnamed;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Fetches the update info and hands it to a listener on the main thread. A failed request or a
 * body that is not a JSON object is logged and not handed on.
 */
public class UpdateClient {

    public interface UpdateListener {
        void onUpdateResponse(UpdateResponse response);
    }

    public void check(String url, final UpdateListener listener) {
        new AsyncHttpClient().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                try {
                    listener.onUpdateResponse(new UpdateResponse(new JSONObject(new String(body))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
                error.printStackTrace();
            }
        });
    }
}
