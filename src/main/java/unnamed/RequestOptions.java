package unnamed;

import android.graphics.Bitmap;

/**
 * Every inherited ug method is overridden to forward to a typed method, so chains through either
 * name return RequestOptions and keep these typed setters in reach.
 */
public final class RequestOptions extends ug implements Cloneable {

    @Override
    public ug a() {
        return cloneOptions();
    }

    @Override
    public ug a(float f) {
        return setFloatOption(f);
    }

    @Override
    public ug a(int i, int i1) {
        return setSize(i, i1);
    }

    @Override
    public ug a(mh mh) {
        return setOptionMh(mh);
    }

    @Override
    public ug a(nc nc, Object o) {
        return setOptionValue(nc, o);
    }

    @Override
    public ug a(ng ng) {
        return setTransformation(ng);
    }

    @Override
    public ug a(rn rn) {
        return setOptionRn(rn);
    }

    @Override
    public ug a(ug ug1) {
        return applyOptions(ug1);
    }

    @Override
    public ug a(boolean z) {
        return setBooleanOption(z);
    }

    @Override
    public ug b(Class c) {
        return setOptionClass(c);
    }

    @Override
    public ug b(nb nb) {
        return setOptionNb(nb);
    }

    @Override
    public ug b(oh oh) {
        return setOptionOh(oh);
    }

    @Override
    public ug b(boolean z) {
        return setFlagOption(z);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public ug d() {
        return applyOptionD();
    }

    @Override
    public ug e() {
        return applyOptionE();
    }

    @Override
    public ug f() {
        return applyOptionF();
    }

    @Override
    public ug g() {
        return applyOptionG();
    }

    @Override
    public ug h() {
        return applyOptionH();
    }

    @Override
    public ug i() {
        return applyOptionI();
    }

    public final RequestOptions setFloatOption(float f) {
        // Each cast assumes the ug method returns a RequestOptions; any other ug instance would
        // throw ClassCastException.
        return (RequestOptions) super.a(f);
    }

    public final RequestOptions setBooleanOption(boolean b) {
        return (RequestOptions) super.a(b);
    }

    public final RequestOptions setOptionOh(oh trans) {
        return (RequestOptions) super.b(trans);
    }

    public final RequestOptions setOptionMh(mh dl) {
        return (RequestOptions) super.a(dl);
    }

    public final RequestOptions setFlagOption(boolean b) {
        return (RequestOptions) super.b(b);
    }

    public final RequestOptions setSize(int w, int h) {
        return (RequestOptions) super.a(w, h);
    }

    public final RequestOptions setOptionNb(nb ff) {
        return (RequestOptions) super.b(ff);
    }

    public final RequestOptions cloneOptions(){
        return (RequestOptions) super.a();
    }

    /**
     * The type parameter ties value to the key nc, which the raw a(nc, Object) override cannot
     * check.
     */
    public final <T> RequestOptions setOptionValue(nc<T> nc, T value) {
        return (RequestOptions) super.a(nc,value);
    }

    public final RequestOptions setOptionClass(Class<?> aClass) {
        return (RequestOptions) super.b(aClass);
    }

    public final RequestOptions setOptionRn(rn dg) {
        return (RequestOptions) super.a(dg);
    }

    public final RequestOptions applyOptionD() {
        return (RequestOptions) super.d();
    }

    public final RequestOptions applyOptionE() {
        return (RequestOptions) super.e();
    }

    public final RequestOptions applyOptionF() {
        return (RequestOptions) super.f();
    }

    /**
     * Only Bitmap transformations fit this typed form; the raw a(ng) override passes any ng.
     */
    public final RequestOptions setTransformation(ng<Bitmap> transformation) {
        return (RequestOptions) super.a(transformation);
    }


    public final RequestOptions applyOptionG() {
        return (RequestOptions) super.g();
    }

    public final RequestOptions applyOptions(ug o) {
        return (RequestOptions) super.a(o);
    }

    public final RequestOptions applyOptionH() {
        return (RequestOptions) super.h();
    }


    public final RequestOptions applyOptionI() {
        return (RequestOptions) super.i();
    }

}
