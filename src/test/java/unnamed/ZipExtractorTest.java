/*
 * Checks ZipExtractor.extractTo on zips built in a temporary folder, where each file entry's
 * content is its own name, so reading a file back shows which entry landed where. Directory
 * entries end in "/" and must come out as folders. Entries whose names climb out of the target
 * with ".." must be refused with an IOException and leave nothing behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipExtractorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void entriesLandUnderThePackFolderWithTheirFolders() throws Exception {
        File dir = new File(tmp.getRoot(), "data/101");
        // The target path gets a trailing "/" and is passed as a string.
        new ZipExtractor(zip("conf.json", "img/frame.png", "empty/").getPath()).extractTo(dir + "/");
        assertEquals("conf.json", read(new File(dir, "conf.json")));
        assertEquals("img/frame.png", read(new File(dir, "img/frame.png")));
        assertTrue(new File(dir, "empty").isDirectory());
    }

    @Test
    public void anEntryLeavingThePackFolderIsRefused() throws Exception {
        File dir = new File(tmp.getRoot(), "data/101");
        // "../101-x" would pass a prefix test without the trailing separator
        for (String name : new String[] {"../evil.txt", "../101-x/evil.txt"}) {
            try {
                new ZipExtractor(zip("conf.json", name).getPath()).extractTo(dir + "/");
                fail(name);
            } catch (IOException expected) {
                // Resolved against the pack folder, the name points outside it; no file may exist
                // there after the refusal.
                assertFalse(new File(dir, name).exists());
            }
        }
    }

    private File zip(String... names) throws IOException {
        // newFile makes a uniquely named empty file, so several zips in one test do not clash.
        File zip = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                // Entries ending in "/" are directories and get no body.
                if (!name.endsWith("/")) {
                    out.write(name.getBytes(StandardCharsets.UTF_8));
                }
                out.closeEntry();
            }
        }
        return zip;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
