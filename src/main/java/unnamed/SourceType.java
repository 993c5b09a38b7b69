/*
 * Sources of item data; stickers parsed from JSON are marked LOCAL.
 */
package unnamed;

public enum SourceType {
    RES, ASSET, LOCAL, NETWORK, ONLINE
}
