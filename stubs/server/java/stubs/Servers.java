// Runs both stand-in servers for a manual run of the app: the frame-pack store server on
// port 18081 and the update-info server on port 18082. Run from the project directory;
// args[0] optionally overrides the packs directory (default stubs/server/packs).
package stubs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Servers {
    public static void main(String[] args) throws Exception {
        File packs = new File(args.length > 0 ? args[0] : "stubs/server/packs");
        String json = Files.readString(Path.of("stubs/server/update.json"));
        FrameServer frames = FrameServer.start(18081, packs);
        UpdateServer update = UpdateServer.start(18082, json);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            frames.stop();
            update.stop();
        }));
        System.out.println("frame server on http://localhost:" + frames.port() + "/pip/list (packs " + packs + ")");
        System.out.println("update server on http://localhost:" + update.port() + "/update.json");
        Thread.currentThread().join();
    }
}
