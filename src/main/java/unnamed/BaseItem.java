/*
 * Holds the fields shared by items: a numeric id, a string id, an icon URL, a source and an
 * origin. Fields are public, setters store values unchecked, and only the icon URL and the source
 * have getters.
 */
package unnamed;

public class BaseItem  {
    public int id;
    public String idString;
    public String iconUrl;
    public SourceType source;
    public ItemOrigin origin;

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(SourceType source) {
        this.source = source;
    }

    public void setOrigin(ItemOrigin origin) {
        this.origin = origin;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public SourceType getSource() {
        return source;
    }
}
