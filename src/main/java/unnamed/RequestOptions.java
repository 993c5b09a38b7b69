/*
 * Glide RequestOptions subclass in which each overridden Glide method is paired with a final typed
 * method of a different name. The typed method does the work by calling the Glide method on super
 * and casting the result. Because the call names super explicitly, an override and its typed
 * method never call each other endlessly. RequestManager and RequestBuilder rely on applyOptions
 * to turn plain Glide options into this type, and RequestBuilder uses setSize and
 * applyDontAnimate.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Every inherited Glide RequestOptions method used here is overridden to forward to a typed method, so chains through either
 * name return RequestOptions and keep these typed setters in reach.
 */
public final class RequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public com.bumptech.glide.request.RequestOptions clone() {
        // Returns the copy made by cloneOptions, typed as the Glide base class here.
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        // Example: override(200, 100) reaches setSize(200, 100), which asks Glide for a 200 by 100
        // target.
        return setSize(width, height);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions priority(Priority priority) {
        return setPriority(priority);
    }

    @Override
    public <T> com.bumptech.glide.request.RequestOptions set(Option<T> option, T value) {
        return setOptionValue(option, value);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Transformation<Bitmap> transformation) {
        return setTransformation(transformation);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions downsample(DownsampleStrategy strategy) {
        return setDownsample(strategy);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions other) {
        // Merges the other options' settings into this object; applyOptions is the path used to
        // copy foreign options onto a fresh instance.
        return applyOptions(other);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean flag) {
        return setUseAnimationPool(flag);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class<?> resourceClass) {
        return setDecodeClass(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(Key signature) {
        return setSignature(signature);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return setDiskCacheStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean skip) {
        return setSkipMemoryCache(skip);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return applyOptionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return applyOptionalFitCenter();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return applyOptionalCenterInside();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions dontAnimate() {
        return applyDontAnimate();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        // In Glide, lock() makes later changes to these options throw; the call goes through
        // applyLock.
        return applyLock();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        // In Glide, autoClone() makes later changes act on a copy instead; the call goes through
        // applyAutoClone.
        return applyAutoClone();
    }

    public final RequestOptions setSizeMultiplier(float sizeMultiplier) {
        // Each cast assumes the Glide method returns a RequestOptions of this class; any other
        // instance would throw ClassCastException.
        return (RequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final RequestOptions setUseAnimationPool(boolean flag) {
        return (RequestOptions) super.useAnimationPool(flag);
    }

    public final RequestOptions setDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (RequestOptions) super.diskCacheStrategy(strategy);
    }

    public final RequestOptions setPriority(Priority priority) {
        return (RequestOptions) super.priority(priority);
    }

    public final RequestOptions setSkipMemoryCache(boolean skip) {
        return (RequestOptions) super.skipMemoryCache(skip);
    }

    public final RequestOptions setSize(int width, int height) {
        // The typed width and height override that RequestBuilder.overrideSize chains onto.
        return (RequestOptions) super.override(width, height);
    }

    public final RequestOptions setSignature(Key signature) {
        return (RequestOptions) super.signature(signature);
    }

    public final RequestOptions cloneOptions(){
        return (RequestOptions) super.clone();
    }

    /**
     * The typed form of set(Option, value), for callers that hold this class.
     */
    public final <T> RequestOptions setOptionValue(Option<T> option, T value) {
        return (RequestOptions) super.set(option,value);
    }

    public final RequestOptions setDecodeClass(Class<?> resourceClass) {
        return (RequestOptions) super.decode(resourceClass);
    }

    public final RequestOptions setDownsample(DownsampleStrategy strategy) {
        return (RequestOptions) super.downsample(strategy);
    }

    public final RequestOptions applyOptionalCenterCrop() {
        return (RequestOptions) super.optionalCenterCrop();
    }

    public final RequestOptions applyOptionalFitCenter() {
        return (RequestOptions) super.optionalFitCenter();
    }

    public final RequestOptions applyOptionalCenterInside() {
        return (RequestOptions) super.optionalCenterInside();
    }

    /**
     * Only Bitmap transformations fit this typed form, as in transform(Transformation).
     */
    public final RequestOptions setTransformation(Transformation<Bitmap> transformation) {
        return (RequestOptions) super.transform(transformation);
    }


    public final RequestOptions applyDontAnimate() {
        // Disables animations when the result is shown; RequestBuilder.applyDontAnimate chains
        // onto this.
        return (RequestOptions) super.dontAnimate();
    }

    public final RequestOptions applyOptions(com.bumptech.glide.request.RequestOptions other) {
        // Returns the merged options as this class, so callers can keep chaining the typed
        // setters.
        return (RequestOptions) super.apply(other);
    }

    public final RequestOptions applyLock() {
        return (RequestOptions) super.lock();
    }


    public final RequestOptions applyAutoClone() {
        return (RequestOptions) super.autoClone();
    }

}
