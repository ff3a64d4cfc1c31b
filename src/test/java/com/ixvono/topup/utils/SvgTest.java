/*
 * Checks that app start left SvgModule's decoder and transcoder at the front of Glide's registry,
 * and that a second onCreate builds a fresh Glide without registering twice. It also checks the
 * intrinsic size the transcoder gives SVG logos. load runs raw SVG text through the registered
 * decoder and then the transcoder, and assertSize applies that to each mix of width, height and
 * viewBox.
 */
package com.ixvono.topup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import Z0.h;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgTest {
    @Test
    public void appStartSetsUpGlideWithTheSvgModule() {
        Glide first = Glide.glide;
        Registry.Decoder decoder = first.registry.decoders.get(0);
        assertEquals(InputStream.class, decoder.data());
        assertTrue(decoder.decoder() instanceof SvgDecoder);
        assertTrue(first.registry.transcoders.get(0).transcoder() instanceof SvgDrawableTranscoder);
        assertEquals(PictureDrawable.class, first.registry.transcoders.get(0).transcode());
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) instanceof GlideRequests);

        RuntimeEnvironment.getApplication().onCreate();
        assertNotSame(first, Glide.glide);
        // One decoder after the second start shows that registration happens on each new Glide
        // instead of piling onto a shared registry.
        assertEquals(1, Glide.glide.registry.decoders.size());
    }

    @Test
    public void logoSizeFollowsTheTranscoderRules() throws IOException {
        // 1in counts as 96 pixels and 48px as 48; with both sides absolute, the viewBox plays no
        // part.
        assertSize(96, 48, "width=\"1in\" height=\"48px\" viewBox=\"0 0 10 10\"");
        // A percentage height cannot be resolved, so the height follows the viewBox ratio: 40 × 50
        // / 100 = 20.
        assertSize(40, 20, "width=\"40\" height=\"50%\" viewBox=\"0 0 100 50\"");
        // With no width, the viewBox ratio gives 30 × 100 / 50 = 60.
        assertSize(60, 30, "height=\"30\" viewBox=\"0 0 100 50\"");
        // With both sides relative and no viewBox there is nothing to size from, so a 512 by 512
        // fallback is expected.
        assertSize(512, 512, "width=\"50%\" height=\"50%\"");
        // A truncated document must fail as an IOException with this message rather than give an
        // empty picture.
        IOException error = assertThrows(IOException.class, () -> load("<svg width=\"4\""));
        assertEquals("Cannot load SVG from stream", error.getMessage());
    }

    private static void assertSize(int width, int height, String attributes) throws IOException {
        PictureDrawable drawable = load("<svg xmlns=\"http://www.w3.org/2000/svg\" " + attributes
                + "><rect width=\"10\" height=\"10\" fill=\"#2E7D32\"/></svg>");
        assertEquals(attributes, width, drawable.getIntrinsicWidth());
        assertEquals(attributes, height, drawable.getIntrinsicHeight());
    }

    /** Decodes and transcodes svg through what SvgModule registered. */
    @SuppressWarnings("unchecked")
    private static PictureDrawable load(String svg) throws IOException {
        Registry registry = Glide.glide.registry;
        // Sizes of -1 ask for no target size, and a new h passes no options.
        Object resource = registry.decoders.get(0).decoder().b(new ByteArrayInputStream(svg.getBytes()), -1, -1, new h());
        return (PictureDrawable) registry.transcoders.get(0).transcoder().a((b1.C_2) resource, new h()).get();
    }
}
