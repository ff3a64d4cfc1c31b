/*
 * Gives the Glide Registry an SvgDrawableTranscoder paired with r0_2 and PictureDrawable, and an
 * SvgDecoder paired with InputStream and r0_2 under "legacy_append", so the decoder's output type
 * is the transcoder's input type.
 */
package com.ixvono.topup.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.c_2;

import java.io.InputStream;

import w1.r0_2;

public class SvgModule extends c_2 {
    @Override
    public final void s(
            Context context, Glide glide, Registry registry) {
        registry.i(r0_2.class, PictureDrawable.class, new SvgDrawableTranscoder());

        registry.d(
                "legacy_append",
                InputStream.class,
                r0_2.class, new SvgDecoder());
    }
}
