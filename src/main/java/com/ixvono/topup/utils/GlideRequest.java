/*
 * Glide RequestBuilder subclass that GlideRequests.as creates for a given transcode class and
 * context. Most overrides call the inherited method and cast the result to GlideRequest, so a
 * builder of another type fails with ClassCastException right there. Several overrides share one
 * inherited path: a and A_4 both reach super.A_4, and c_3, clone and C_4 all reach super.C_4.
 */
package com.ixvono.topup.utils;

import Y0.d_2;

import Z0.e;
import Z0.g_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import b1.n_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import q1.a_2;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    /**
     * Passes all four arguments straight to RequestBuilder; GlideRequests.as supplies itself as
     * the request manager.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder A_4(a_2 options) {
        return (GlideRequest) super.A_4(options);
    }

    @Override
    public final RequestBuilder C_4() {
        return (GlideRequest) super.C_4();
    }

    @Override
    public final RequestBuilder F(d_2 model) {
        // Passes the model to J rather than to super.F; the result must still be a GlideRequest.
        return (GlideRequest) J(model);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * Unlike the Bitmap and Integer overloads, the String load skips super.load and calls J, as F
     * does.
     */
    @Override
    public final RequestBuilder load(String string) {
        return (GlideRequest) J(string);
    }

    @Override
    public final a_2 a(a_2 options) {
        return (GlideRequest) super.A_4(options);
    }

    @Override
    public final a_2 c_3() {
        return (GlideRequest) super.C_4();
    }

    @Override
    public final Object clone() {
        return (GlideRequest) super.C_4();
    }

    @Override
    public final a_2 d(Class type) {
        return (GlideRequest) super.d(type);
    }

    @Override
    public final a_2 e(n_2 value) {
        return (GlideRequest) super.e(value);
    }

    @Override
    public final a_2 f(i1.n_2 value) {
        // Goes through this class's own s override with the fixed option i1.n_2.g, and that
        // override then calls super.s.
        return (GlideRequest) s(i1.n_2.g, value);
    }

    @Override
    public final a_2 i() {
        // Sets the inherited field V and returns this same builder without calling the superclass.
        V = true;
        return this;
    }

    @Override
    public final a_2 j() {
        return (GlideRequest) super.j();
    }

    @Override
    public final a_2 k() {
        return (GlideRequest) super.k();
    }

    @Override
    public final a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final a_2 n(int width, int height) {
        return (GlideRequest) super.n(width, height);
    }

    @Override
    public final a_2 o(int resourceId) {
        return (GlideRequest) super.o(resourceId);
    }

    @Override
    public final a_2 p() {
        return (GlideRequest) super.p();
    }

    @Override
    public final a_2 s(g_2 option, Object value) {
        return (GlideRequest) super.s(option, value);
    }

    @Override
    public final a_2 t(e key) {
        return (GlideRequest) super.t(key);
    }

    @Override
    public final a_2 u() {
        return (GlideRequest) super.u();
    }

    @Override
    public final a_2 v(Resources.Theme theme) {
        return (GlideRequest) super.v(theme);
    }

    @Override
    public final a_2 y() {
        return (GlideRequest) super.y();
    }

    @Override
    public final RequestBuilder z(SvgSoftwareLayerSetter setter) {
        // Accepts an SvgSoftwareLayerSetter, a class with no members, and passes it on to super.z.
        return (GlideRequest) super.z(setter);
    }
}
