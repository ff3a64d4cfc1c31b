// Stand-in for Glide's app module.
package com.bumptech.glide;

public abstract class GeneratedAppGlideModule extends c_2 {
    public abstract RequestManager requestManager(Glide glide, android.content.Context context);
}
