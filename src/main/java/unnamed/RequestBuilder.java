package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Overrides of Glide's RequestBuilder methods forward to typed versions returning
 * RequestBuilder<TranscodeType>, so chained calls keep that type.
 */
public class RequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return setRequestListener(requestListener);
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        return cloneBuilder();
    }

    /**
     * Package-private; RequestManager.asBuilder is one place that creates instances.
     */
    RequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public RequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // The RequestOptions setters need a RequestOptions; otherwise requestOptions is applied
        // onto a new RequestOptions and the result replaces it.
        if (getMutableOptions() instanceof RequestOptions) {
            requestOptions = ((RequestOptions)getMutableOptions()).setSize(width,height);
        } else {
            requestOptions = new RequestOptions().applyOptions(requestOptions).setSize(width,height);
        }
        return this;
    }

    public RequestBuilder<TranscodeType> applyDontAnimate() {
        // Same fallback as overrideSize: options that are not a RequestOptions are first applied
        // onto a new one.
        if (getMutableOptions() instanceof RequestOptions) {
            requestOptions = ((RequestOptions)getMutableOptions()).applyDontAnimate();
        } else {
            requestOptions = new RequestOptions().applyOptions(requestOptions).applyDontAnimate();
        }
        return this;
    }

    public RequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions requestOptions){
        return (RequestBuilder) super.apply(requestOptions);
    }

    public RequestBuilder<TranscodeType> setRequestListener(RequestListener<TranscodeType> requestListener) {
        return (RequestBuilder) super.listener(requestListener);
    }

    public RequestBuilder<TranscodeType> load(Object model){
        return (RequestBuilder) super.load(model);
    }

    public RequestBuilder<TranscodeType> load(String string){
        return (RequestBuilder)super.load(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri){
        return (RequestBuilder)super.load(uri);
    }

    public RequestBuilder<TranscodeType> load(File file){
        return (RequestBuilder)super.load(file);
    }

    public RequestBuilder<TranscodeType> cloneBuilder(){
        return (RequestBuilder) super.clone();
    }

}
