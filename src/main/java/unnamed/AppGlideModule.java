package unnamed;

/**
 * Declares nothing of its own; all behaviour is inherited from tq.
 */
public final class AppGlideModule extends tq {
}
