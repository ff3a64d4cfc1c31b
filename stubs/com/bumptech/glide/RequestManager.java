// Stand-in for Glide's request manager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.manager.*;
import q1.e;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    protected e options;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder as(Class c) { return new RequestBuilder<>(glide, this, c, context); }
    public RequestBuilder asDrawable() { return as(Drawable.class); }
    public RequestBuilder m() { return as(Bitmap.class); }
    public RequestBuilder load(Bitmap bitmap) { return asDrawable().load(bitmap); }
    public RequestBuilder load(Integer resourceId) { return asDrawable().load(resourceId); }
    public RequestBuilder load(String string) { return asDrawable().load(string); }
    /**
     * Options stored here never reach builders made by as. Glide, by contrast, applies a manager's
     * default options to each new request.
     */
    public void setRequestOptions(e toSet) { options = (e) toSet.c_3(); }
}
