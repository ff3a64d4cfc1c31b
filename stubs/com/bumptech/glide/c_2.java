// Stand-in for a Glide module.
package com.bumptech.glide;

public abstract class c_2 {
    public void s(android.content.Context context, Glide glide, Registry registry) {}
}
