/*
 * Pairs a display name with either a code-based filter effect or a lookup image path; each
 * constructor sets at most one, and the name-only constructor leaves both null.
 */
package unnamed;

public class FilterItem {
    private String name;
    private FilterEffect filter;
    private String lookupPath;

    public FilterItem(String name, String lookupPath) {
        this.name = name;
        this.lookupPath = lookupPath;
    }
    public FilterItem(String name, FilterEffect filter) {
        this.name = name;
        this.filter = filter;

    }
    public FilterItem(String name) {
        this.name = name;
    }

    public FilterEffect getFilter() {
        return filter;
    }

    public String getName() {
        return name;
    }

    public String getLookupPath() {
        return lookupPath;
    }
}
