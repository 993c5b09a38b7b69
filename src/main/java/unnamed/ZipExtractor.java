package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a downloaded zip file.
 */
public class ZipExtractor {

    private final String path;

    public ZipExtractor(String path) {
        this.path = path;
    }

    /**
     * Writes every entry under dir, creating folders as needed. An entry whose path would leave
     * dir is refused with an IOException, as PipListDialog refuses a file name leaving files/zip.
     */
    public void extractTo(String dir) throws IOException {
        File base = new File(dir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(path))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(base, entry.getName());
                if (!PipListDialog.isInsideFolder(base, target)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
