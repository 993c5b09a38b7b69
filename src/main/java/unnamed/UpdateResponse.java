package unnamed;

import org.json.JSONObject;

/**
 * The update server's answer; result.data is the JSON object it sent.
 */
public class UpdateResponse {

    public final Result result = new Result();

    public static class Result {
        public JSONObject data;
    }

    public UpdateResponse(JSONObject data) {
        result.data = data;
    }
}
