package com.ixvono.topup.utils;

import android.app.Application;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class MyApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Tear down any existing Glide instance and set it up again with the generated module
        GlideBuilder builder = new GlideBuilder();
        // The module is fetched before taking the lock.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(this);
        // Teardown and initialization happen under the Glide.class lock, so other code holding
        // that lock cannot run between them.
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(this, builder, module);
        }
    }
}
