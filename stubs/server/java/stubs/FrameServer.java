// Stands in for the app's remote frame-pack store server (the frame list at /pip/list,
// pack thumbnails and downloadable pack zips), serving packs from a local directory.
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FrameServer extends LoopbackServer {
    private static final Pattern THUMB = Pattern.compile("/pip/thumb/(\\d{1,9})\\.png");
    private static final Pattern ZIP = Pattern.compile("/pip/pip-(\\d{1,9})\\.zip");

    private final File packsDir;
    private final AtomicInteger listRequests = new AtomicInteger();
    private volatile int status = 1;

    private FrameServer(File packsDir) {
        this.packsDir = packsDir;
    }

    public static FrameServer start(int port, File packsDir) throws IOException {
        FrameServer fs = new FrameServer(packsDir);
        fs.listen(port, 4, "frame-server");
        return fs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int listRequests() {
        return listRequests.get();
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("/pip/list".equals(path)) {
                listRequests.incrementAndGet();
                send(ex, 200, "application/json", listJson().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher m = THUMB.matcher(path);
            if (m.matches()) {
                File thumb = new File(new File(packsDir, m.group(1)), "thumb.png");
                if (thumb.isFile()) {
                    send(ex, 200, "image/png", Files.readAllBytes(thumb.toPath()));
                    return;
                }
            }
            m = ZIP.matcher(path);
            if (m.matches()) {
                File dir = new File(packsDir, m.group(1));
                if (dir.isDirectory()) {
                    send(ex, 200, "application/zip", zip(dir));
                    return;
                }
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String listJson() {
        List<Integer> ids = new ArrayList<>();
        File[] dirs = packsDir.listFiles();
        if (dirs != null) {
            for (File d : dirs) {
                if (d.getName().matches("\\d{1,9}") && new File(d, "conf.json").isFile()) {
                    ids.add(Integer.parseInt(d.getName()));
                }
            }
        }
        Collections.sort(ids);
        StringBuilder sb = new StringBuilder();
        sb.append("{\"status\":").append(status).append(",\"data\":[");
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"id\":").append(id)
                    .append(",\"base\":\"http://localhost:").append(port()).append("/pip/\"")
                    .append(",\"thumb\":\"thumb/").append(id).append(".png\"")
                    .append(",\"zip\":\"pip-").append(id).append(".zip\"}");
        }
        sb.append("]}");
        return sb.toString();
    }

    private static byte[] zip(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File f : files) {
                if (!f.isFile() || f.getName().equals("thumb.png")) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
