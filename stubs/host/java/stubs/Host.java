// Stands in for the device that hosts the app under Robolectric: it does what the phone and its
// system would, and no more - reports OpenGL ES 2.0, runs the downloader's in-process service
// when the app starts it, runs the main thread, and starts the servers the app talks to.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public final class Host {
    public static final int FRAME_PORT = 18081;
    public static final int UPDATE_PORT = 18082;

    private Host() {
    }

    /** Sets up the device side before the app's screens start. */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        // Each test is a new process on the device, with its own storage folders: forget the
        // roots the FileProvider read in an earlier one.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Runs the main thread and its clock, and the services the app starts, giving background work
     * time, until the condition holds.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null) {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, started)
                        .create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Starts the frame server on its port unless one already serves there; null if one does. */
    public static FrameServer startFrameServer(File packsDir) throws IOException {
        try {
            return FrameServer.start(FRAME_PORT, packsDir);
        } catch (BindException e) {
            return null;
        }
    }

    /** Starts the update server on its port with the given info unless one already serves there. */
    public static UpdateServer startUpdateServer(String json) throws IOException {
        try {
            return UpdateServer.start(UPDATE_PORT, json);
        } catch (BindException e) {
            return null;
        }
    }

    /** A class rule serving the given update info (the default one when null) while a class runs. */
    public static TestRule updateServer(String json) {
        return new ExternalResource() {
            private UpdateServer server;

            @Override
            protected void before() throws IOException {
                server = startUpdateServer(json != null ? json : defaultUpdateInfo());
            }

            @Override
            protected void after() {
                if (server != null) {
                    server.stop();
                }
            }
        };
    }

    /** The update info a run serves by default. */
    public static String defaultUpdateInfo() throws IOException {
        return new String(Files.readAllBytes(new File("stubs/server/update.json").toPath()), StandardCharsets.UTF_8);
    }
}
