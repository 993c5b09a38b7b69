/*
 * Glide RequestManager subclass that hands out this package's RequestBuilder. The typed methods
 * cast the results of the inherited ones. setRequestOptions wraps any plain Glide options in this
 * package's RequestOptions, so later casts to that type hold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public class RequestManager extends com.bumptech.glide.RequestManager {

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Overriding as() means every builder the manager creates through it is this package's
        // RequestBuilder.
        return asBuilder(resourceClass);
    }

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    public <ResourceType> RequestBuilder<ResourceType> asBuilder(Class<ResourceType> resourceClass) {
        // The builder shares this manager's Glide instance and context.
        return new RequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        // These casts assume the inherited asBitmap and asDrawable return RequestBuilder
        // instances; anything else throws ClassCastException.
        return (RequestBuilder) super.asBitmap();
    }

    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder) super.asDrawable();
    }

    public RequestBuilder<Drawable> load(String model) {
        // Each load overload returns a Drawable builder, the default type for loading a model.
        return (RequestBuilder) super.load(model);
    }

    public RequestBuilder<Drawable> load(File model) {
        return (RequestBuilder) super.load(model);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return (RequestBuilder) super.load(model);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options that are already this package's type pass through unchanged. Any other options
        // are copied onto a fresh RequestOptions through applyOptions, so they are wrapped only
        // once.
        if (options instanceof RequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new RequestOptions().applyOptions(options));
        }
    }

}
