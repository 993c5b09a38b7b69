/*
 * Two origins; StickerItem's JSON constructor assigns ORIGIN once its earlier keys parse.
 */
package unnamed;

public enum ItemOrigin {
    ORIGIN,
    OTHER
}
