package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public class RequestManager extends mk {

    @Override
    public mj a(File file) {
        return load(file);
    }

    @Override
    public mj a(Class c) {
        return asBuilder(c);
    }

    @Override
    public mj a(Object o) {
        return load(o);
    }

    @Override
    public mj a(String s) {
        return load(s);
    }

    @Override
    public mj f() {
        return asBitmap();
    }

    @Override
    public mj g() {
        return asDrawable();
    }

    public RequestManager(md glide, th th, tm tm, Context context) {
        super(glide,th,tm,context);
    }

    public <ResourceType> RequestBuilder<ResourceType> asBuilder(Class<ResourceType> res) {
        return new RequestBuilder<>(this.a, this, res, this.b);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        // These casts assume the mk methods f and g return RequestBuilder instances; anything else
        // throws ClassCastException.
        return (RequestBuilder) super.f();
    }

    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder) super.g();
    }

    public RequestBuilder<Drawable> load(String model) {
        return (RequestBuilder) super.a(model);
    }

    public RequestBuilder<Drawable> load(File model) {
        return (RequestBuilder) super.a(model);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return (RequestBuilder) super.a(model);
    }

    @Override
    protected void a(ug options) {
        if (options instanceof RequestOptions) {
            super.a(options);
        } else {
            super.a(new RequestOptions().applyOptions(options));
        }
    }

}
