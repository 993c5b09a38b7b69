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
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(float f) {
        return setFloatOption(f);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions override(int i, int i1) {
        return setSize(i, i1);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions priority(Priority mh) {
        return setOptionMh(mh);
    }

    @Override
    public <T> com.bumptech.glide.request.RequestOptions set(Option<T> nc, T o) {
        return setOptionValue(nc, o);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions transform(Transformation<Bitmap> ng) {
        return setTransformation(ng);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions downsample(DownsampleStrategy rn) {
        return setOptionRn(rn);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions ug1) {
        return applyOptions(ug1);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean z) {
        return setBooleanOption(z);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions decode(Class<?> c) {
        return setOptionClass(c);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions signature(Key nb) {
        return setOptionNb(nb);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(DiskCacheStrategy oh) {
        return setOptionOh(oh);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean z) {
        return setFlagOption(z);
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return applyOptionD();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return applyOptionE();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return applyOptionF();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions dontAnimate() {
        return applyOptionG();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions lock() {
        return applyOptionH();
    }

    @Override
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return applyOptionI();
    }

    public final RequestOptions setFloatOption(float f) {
        // Each cast assumes the Glide method returns a RequestOptions of this class; any other
        // instance would throw ClassCastException.
        return (RequestOptions) super.sizeMultiplier(f);
    }

    public final RequestOptions setBooleanOption(boolean b) {
        return (RequestOptions) super.useAnimationPool(b);
    }

    public final RequestOptions setOptionOh(DiskCacheStrategy trans) {
        return (RequestOptions) super.diskCacheStrategy(trans);
    }

    public final RequestOptions setOptionMh(Priority dl) {
        return (RequestOptions) super.priority(dl);
    }

    public final RequestOptions setFlagOption(boolean b) {
        return (RequestOptions) super.skipMemoryCache(b);
    }

    public final RequestOptions setSize(int w, int h) {
        return (RequestOptions) super.override(w, h);
    }

    public final RequestOptions setOptionNb(Key ff) {
        return (RequestOptions) super.signature(ff);
    }

    public final RequestOptions cloneOptions(){
        return (RequestOptions) super.clone();
    }

    /**
     * The typed form of set(Option, value), for callers that hold this class.
     */
    public final <T> RequestOptions setOptionValue(Option<T> nc, T value) {
        return (RequestOptions) super.set(nc,value);
    }

    public final RequestOptions setOptionClass(Class<?> aClass) {
        return (RequestOptions) super.decode(aClass);
    }

    public final RequestOptions setOptionRn(DownsampleStrategy dg) {
        return (RequestOptions) super.downsample(dg);
    }

    public final RequestOptions applyOptionD() {
        return (RequestOptions) super.optionalCenterCrop();
    }

    public final RequestOptions applyOptionE() {
        return (RequestOptions) super.optionalFitCenter();
    }

    public final RequestOptions applyOptionF() {
        return (RequestOptions) super.optionalCenterInside();
    }

    /**
     * Only Bitmap transformations fit this typed form, as in transform(Transformation).
     */
    public final RequestOptions setTransformation(Transformation<Bitmap> transformation) {
        return (RequestOptions) super.transform(transformation);
    }


    public final RequestOptions applyOptionG() {
        return (RequestOptions) super.dontAnimate();
    }

    public final RequestOptions applyOptions(com.bumptech.glide.request.RequestOptions o) {
        return (RequestOptions) super.apply(o);
    }

    public final RequestOptions applyOptionH() {
        return (RequestOptions) super.lock();
    }


    public final RequestOptions applyOptionI() {
        return (RequestOptions) super.autoClone();
    }

}
