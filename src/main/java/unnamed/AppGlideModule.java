package unnamed;

/**
 * Declares nothing of its own; all behaviour is inherited from Glide's AppGlideModule.
 */
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
