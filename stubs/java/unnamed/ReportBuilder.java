// Stand-in for the Answers custom event (CustomEvent): an event name with ordered attributes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {

    private final String eventName;
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    public ReportBuilder(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Keeps insertion order; putting an existing key again replaces its value in place. A null
     * value is kept as "null".
     */
    public ReportBuilder putAttribute(String key, String value) {
        attributes.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(eventName).append(" {");
        boolean first = true;
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            if (!first) {
                text.append(", ");
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        return text.append('}').toString();
    }
}
