// Stand-in for the Answers event logger: events go to the Android log instead of a server.
package unnamed;

import android.util.Log;

public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(ReportBuilder event) {
        Log.i("EventTracker", String.valueOf(event));
    }
}
