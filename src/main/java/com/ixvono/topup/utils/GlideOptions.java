/*
 * Subclass of e in which most overrides call the inherited method and cast its result to
 * GlideOptions, so any other returned type fails with ClassCastException at that call.
 * GlideRequests.setRequestOptions uses apply to turn any e into a GlideOptions before storing it.
 */
package com.ixvono.topup.utils;

import Z0.g_2;

import android.content.res.Resources;

import b1.n_2;

import q1.a_2;
import q1.e;

public final class GlideOptions extends e implements Cloneable {
    @Override
    public final a_2 a(a_2 other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    public final a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final a_2 c_3() {
        return (GlideOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // Gives the same result as c_3, since both return what super.c_3 gives.
        return (GlideOptions) super.c_3();
    }

    @Override
    public final a_2 d(Class type) {
        return (GlideOptions) super.d(type);
    }

    @Override
    public final a_2 e(n_2 value) {
        return (GlideOptions) super.e(value);
    }

    @Override
    public final a_2 f(i1.n_2 value) {
        // Goes through this class's own s override with the fixed option i1.n_2.g, so the result
        // is checked against GlideOptions twice.
        return (GlideOptions) s(i1.n_2.g, value);
    }

    @Override
    public final a_2 i() {
        // Unlike the other overrides, this sets the inherited field V directly and returns this
        // same object without calling the superclass.
        V = true;
        return this;
    }

    @Override
    public final a_2 j() {
        return (GlideOptions) super.j();
    }

    @Override
    public final a_2 k() {
        return (GlideOptions) super.k();
    }

    @Override
    public final a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final a_2 n(int width, int height) {
        return (GlideOptions) super.n(width, height);
    }

    @Override
    public final a_2 o(int resourceId) {
        return (GlideOptions) super.o(resourceId);
    }

    @Override
    public final a_2 p() {
        return (GlideOptions) super.p();
    }

    @Override
    public final a_2 s(g_2 option, Object value) {
        return (GlideOptions) super.s(option, value);
    }

    @Override
    public final a_2 t(Z0.e key) {
        return (GlideOptions) super.t(key);
    }

    @Override
    public final a_2 u() {
        return (GlideOptions) super.u();
    }

    @Override
    public final a_2 v(Resources.Theme theme) {
        return (GlideOptions) super.v(theme);
    }

    @Override
    public final a_2 y() {
        return (GlideOptions) super.y();
    }

    public final GlideOptions apply(e options) {
        // Returns what super.a gives for options, cast to GlideOptions; GlideRequests calls it on
        // a freshly made instance.
        return (GlideOptions) super.a(options);
    }
}
