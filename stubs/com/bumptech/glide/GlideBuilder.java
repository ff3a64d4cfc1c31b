// Stand-in for Glide's builder.
package com.bumptech.glide;

/**
 * Unlike Glide's builder, this has no setters and no build method.
 */
public class GlideBuilder {
}
