package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Overrides of the mj methods forward to typed versions returning RequestBuilder<TranscodeType>,
 * so chained calls keep that type.
 */
public class RequestBuilder<TranscodeType> extends mj<TranscodeType> implements Cloneable {
    @Override
    public mj a(Uri uri) {
        return load(uri);
    }

    @Override
    public mj a(File file) {
        return load(file);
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
    public mj a(uf uf) {
        return apply(uf);
    }

    @Override
    public mj a(ug ug1) {
        return apply(ug1);
    }

    @Override
    public mj b() {
        return cloneBuilder();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }

    /**
     * Package-private; RequestManager.asBuilder is one place that creates instances.
     */
    RequestBuilder(md glide, mk requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public RequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // The RequestOptions setters need a RequestOptions; otherwise b is applied onto a new
        // RequestOptions and the result replaces b.
        if (a() instanceof RequestOptions) {
            b = ((RequestOptions)a()).setSize(width,height);
        } else {
            b = new RequestOptions().applyOptions(b).setSize(width,height);
        }
        return this;
    }

    public RequestBuilder<TranscodeType> useDefaultTransition() {
        // Same fallback as overrideSize: a b that is not a RequestOptions is first applied onto a
        // new one.
        if (a() instanceof RequestOptions) {
            b = ((RequestOptions)a()).applyOptionG();
        } else {
            b = new RequestOptions().applyOptions(b).applyOptionG();
        }
        return this;
    }

    public RequestBuilder<TranscodeType> apply(ug requestOptions){
        return (RequestBuilder) super.a(requestOptions);
    }

    public RequestBuilder<TranscodeType> apply(uf<TranscodeType> requestOptions) {
        return (RequestBuilder) super.a(requestOptions);
    }

    public RequestBuilder<TranscodeType> load(Object model){
        return (RequestBuilder) super.a(model);
    }

    public RequestBuilder<TranscodeType> load(String string){
        return (RequestBuilder)super.a(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri){
        return (RequestBuilder)super.a(uri);
    }

    public RequestBuilder<TranscodeType> load(File file){
        return (RequestBuilder)super.a(file);
    }

    public RequestBuilder<TranscodeType> cloneBuilder(){
        return (RequestBuilder) super.b();
    }

}
