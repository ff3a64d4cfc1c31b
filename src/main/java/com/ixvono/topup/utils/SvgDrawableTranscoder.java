/*
 * Turns an r0_2 into a PictureDrawable by calling svg.c with a pixel width and height taken from
 * root.r, root.s and the ratio stored in root.o.
 */
package com.ixvono.topup.utils;

import Z0.h;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import b1.C_2;

import h1.c_2;

import n1.a_2;

import r.s0_2;

import w1.D_2;
import w1.T_2;
import w1.r0_2;

public class SvgDrawableTranscoder implements a_2<r0_2, PictureDrawable> {
    @Override
    public final C_2<PictureDrawable> a(C_2<r0_2> toTranscode, h options) {

        r0_2 svg = toTranscode.get();
        T_2 root = svg.a;
        s0_2 viewBox = root.o;

        D_2 width = root.r;
        D_2 height;
        Picture picture;
        // Use both sizes when neither is in unit 9, else scale one size by the view box ratio, else 512x512
        if (width != null
                && width.b != 9
                && (height = root.s) != null
                && height.b != 9) {
            float widthPx = width.a(96.0f);
            float heightPx = root.s.a(96.0f);
            // Sizes are rounded up with Math.ceil, so 100.2 by 50 becomes 101 by 50.
            picture = svg.c((int) Math.ceil(widthPx), (int) Math.ceil(heightPx));
        } else if (width != null && viewBox != null) {
            float widthPx = width.a(96.0f);
            // Example: if width.a(96.0f) gives 200 and viewBox.e / viewBox.d is 0.5, the picture
            // is 200 by 100.
            float heightPx = widthPx * viewBox.e / viewBox.d;
            picture = svg.c((int) Math.ceil(widthPx), (int) Math.ceil(heightPx));
        } else if ((height = root.s) != null && viewBox != null) {
            float heightPx = height.a(96.0f);
            // The mirror case: a height of 100 with viewBox.d / viewBox.e of 2 gives a width of
            // 200.
            float widthPx = heightPx * viewBox.d / viewBox.e;
            picture = svg.c((int) Math.ceil(widthPx), (int) Math.ceil(heightPx));
        } else {
            picture = svg.c(512, 512);
        }
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new c_2<>(drawable);
    }
}
