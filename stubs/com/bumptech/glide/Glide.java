// Stand-in for Glide's entry point.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static volatile Glide glide;
    public final Context context;
    public final Registry registry = new Registry();
    public RequestManager requestManager;

    private Glide(Context context) { this.context = context; }
    public static void tearDown() { glide = null; }

    public static void initializeGlide(Context context, GlideBuilder builder, GeneratedAppGlideModule module) {
        Glide g = new Glide(context);
        if (module != null) module.s(context, g, g.registry);
        g.requestManager = module != null ? module.requestManager(g, context) : new RequestManager(g, null, null, context);
        glide = g;
    }

    public static GeneratedAppGlideModule getAnnotationGeneratedGlideModules(Context context) {
        try {
            return (GeneratedAppGlideModule) Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }

    /**
     * The context is ignored and one shared manager is returned; unlike Glide, which initializes
     * itself on first use, this throws NullPointerException until initializeGlide has run.
     */
    public static RequestManager with(Context context) { return glide.requestManager; }
}
