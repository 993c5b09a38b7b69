/*
 * Sends analytics events through the EventTracker singleton and stamps each one with a fixed
 * version string, the OS release, the manufacturer and the root status. The three reportEvent
 * overloads take an ActionType, a bare event name, or a builder the caller has prepared. Only the
 * ActionType form also records the display language. Exceptions raised while building or logging
 * an event are printed and swallowed, so callers such as AdManager's ad callbacks carry on.
 */
package unnamed;

import android.os.Build;

import java.io.File;
import java.util.Locale;

public class DeviceReporter {

    /**
     * The event name comes from ActionType.toString, so START is logged as "Start".
     */
    public static void reportEvent(ActionType actionType) {
        String[] deviceInfo = getDeviceInfo();
        try {
            // Rooted is stored as the text "true" or "false" because attributes are strings.
            EventTracker.getInstance().logEvent(new ReportBuilder(actionType.toString()).putAttribute("Version", "1.0.2").putAttribute("OS", deviceInfo[0]).putAttribute("MANUFACTUR", deviceInfo[1]).putAttribute("Language", Locale.getDefault().getDisplayLanguage()).putAttribute("Rooted", String.valueOf(isRooted())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEvent(String eventName) {
        String[] deviceInfo = getDeviceInfo();
        try {
            EventTracker.getInstance().logEvent(new ReportBuilder(eventName).putAttribute("Version", "1.0.2").putAttribute("OS", deviceInfo[0]).putAttribute("MANUFACTUR", deviceInfo[1]).putAttribute("Rooted", String.valueOf(isRooted())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Device attributes are appended to the caller's own builder, so attributes already set on it,
     * such as AdManager's Type, are sent together with them.
     */
    public static void reportEvent(ReportBuilder builder) {
        String[] deviceInfo = getDeviceInfo();
        try {
            EventTracker.getInstance().logEvent(builder.putAttribute("Version", "1.0.2").putAttribute("OS", deviceInfo[0]).putAttribute("MANUFACTUR", deviceInfo[1]).putAttribute("Rooted", String.valueOf(isRooted())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 holds the OS release string and index 1 the manufacturer. If an exception occurs,
     * both slots are null.
     */
    public static String[] getDeviceInfo() {
        try {
            return new String[]{Build.VERSION.RELEASE, Build.MANUFACTURER};
        } catch (Exception e) {
            return new String[2];
        }
    }

    // Looks for an "su" binary in the usual locations.
    public static boolean isRooted() {
        // Stops at the first of the eight listed directories that contains su, and returns false
        // if none does.
        boolean found = false;
        for (String path : new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"}) {
            if (new File(path + "su").exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Each label serves as the event name when the constant is passed to reportEvent.
     */
    public enum ActionType {
        START("Start"),
        IMAGE_SAVE("Image Save");
        private String label;

        private ActionType(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }
    }
}
