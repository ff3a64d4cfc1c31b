/*
 * Glide RequestManager subclass that hands out GlideRequest builders. as builds one from the
 * inherited glide instance, this manager and its context, asDrawable goes through as, and the load
 * overloads cast what the superclass returns. setRequestOptions makes sure the stored options are
 * GlideOptions.
 */
package com.ixvono.topup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import q1.e;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public final void setRequestOptions(e toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Any other options object is passed to apply on a new GlideOptions, and that result
            // goes to the superclass.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequest<Drawable>) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        // The cast to GlideRequest<Drawable> is unchecked, because generics are erased: only the
        // raw GlideRequest type is checked at runtime.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    public final GlideRequest<Drawable> loadString(String string) {
        // Same call as load(String), but declared to return GlideRequest<Drawable>, so callers
        // need no cast.
        return (GlideRequest<Drawable>) super.load(string);
    }
}
