/*
 * Parses an InputStream with r0_2.b and wraps the result in c_2, turning a B0_2 failure into an
 * IOException that keeps it as the cause.
 */
package com.ixvono.topup.utils;

import Z0.h;
import Z0.j_2;

import b1.C_2;

import h1.c_2;

import java.io.IOException;
import java.io.InputStream;

import w1.B0_2;
import w1.r0_2;

public class SvgDecoder implements j_2<InputStream, r0_2> {
    @Override
    public final boolean a(InputStream source, h options) {
        // Returns true for every stream without reading it.
        return true;
    }

    @Override
    public final C_2<r0_2> b(InputStream source, int width, int height, h options) throws IOException {
        try {
            // The width, height and options arguments go unused.
            r0_2 svg = r0_2.b(source);
            return new c_2<r0_2>(svg);
        } catch (B0_2 ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
