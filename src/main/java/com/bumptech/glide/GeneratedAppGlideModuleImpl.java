/*
 * Glide's app module entry point: registration calls go straight to a single SvgModule instance,
 * and request managers are built as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import com.ixvono.topup.utils.GlideRequests;
import com.ixvono.topup.utils.SvgModule;

// What the annotation processor makes for SvgModule.
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final SvgModule module = new SvgModule();

    public GeneratedAppGlideModuleImpl(Context context) {}

    @Override
    public void s(Context context, Glide glide, Registry registry) {
        module.s(context, glide, registry);
    }

    @Override
    public RequestManager requestManager(Glide glide, Context context) {
        // Both null arguments are passed as they stand, and only the context given here is
        // forwarded.
        return new GlideRequests(glide, null, null, context);
    }
}
