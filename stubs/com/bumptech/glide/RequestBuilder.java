// Stand-in for Glide's request builder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.os.*;
import com.ixvono.topup.utils.SvgSoftwareLayerSetter;
import java.io.InputStream;
import q1.a_2;

public class RequestBuilder<T> extends a_2 {
    private final Class<T> transcodeClass;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> transcodeClass, android.content.Context context) {
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder A_4(a_2 options) { return (RequestBuilder) super.a(options); }
    public RequestBuilder C_4() { return (RequestBuilder) super.c_3(); }
    public RequestBuilder J(Object model) { this.model = model; return this; }
    public RequestBuilder F(Y0.d_2 model) { return J(model); }
    public RequestBuilder load(android.graphics.Bitmap bitmap) { return J(bitmap); }
    public RequestBuilder load(Integer resourceId) { return J(resourceId); }
    public RequestBuilder load(String string) { return J(string); }

    public RequestBuilder z(SvgSoftwareLayerSetter setter) { return this; }

    /**
     * Unlike Glide, which must be called on the main thread, this runs on a new thread with no
     * cache. It opens the model's string as a URL, so resource ids and bitmaps fail, and it only
     * logs failures.
     */
    public void into(android.widget.ImageView view) {
        new Thread(() -> {
            try (InputStream in = new java.net.URL(String.valueOf(model)).openStream()) {
                for (var d : Glide.glide.registry.decoders) {
                    for (var t : Glide.glide.registry.transcoders) {
                        if (d.data() == InputStream.class && t.resource() == d.resource()
                                && transcodeClass.isAssignableFrom(t.transcode()) && d.decoder().a(in, options)) {
                            Drawable drawable = (Drawable) t.transcoder()
                                    .a(d.decoder().b(in, width, height, options), options).get();
                            new Handler(Looper.getMainLooper()).post(() -> view.setImageDrawable(drawable));
                            return;
                        }
                    }
                }
                throw new IllegalStateException("No decoder");
            } catch (Exception ex) {
                android.util.Log.w("Glide", String.valueOf(model), ex);
            }
        }).start();
    }
}
