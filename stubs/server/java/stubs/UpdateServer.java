// Stands in for the app's remote update-info server: answers GET /update.json with
// the current update info (set at start and changeable with setJson).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile String json;

    private UpdateServer(HttpServer server, ExecutorService executor, String json) {
        this.server = server;
        this.executor = executor;
        this.json = json;
    }

    public static UpdateServer start(int port, String json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "update-server");
            t.setDaemon(true);
            return t;
        });
        UpdateServer us = new UpdateServer(server, executor, json);
        server.createContext("/", us::handle);
        server.setExecutor(executor);
        server.start();
        return us;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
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

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
