// Stands in for the app's remote update-info server: answers GET /update.json with
// the current update info (set at start and changeable with setJson).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateServer extends LoopbackServer {
    private final AtomicInteger requests = new AtomicInteger();
    private volatile String json;

    private UpdateServer(String json) {
        this.json = json;
    }

    public static UpdateServer start(int port, String json) throws IOException {
        UpdateServer us = new UpdateServer(json);
        us.listen(port, 2, "update-server");
        return us;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int requests() {
        return requests.get();
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        try {
            if ("GET".equals(ex.getRequestMethod()) && "/update.json".equals(ex.getRequestURI().getPath())) {
                requests.incrementAndGet();
                send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }
}
