/*
 * Declares only a private constructor, so other classes cannot instantiate it.
 */
package com.ixvono.topup.utils;

public final class GlideApp {
    private GlideApp() {
    }
}
