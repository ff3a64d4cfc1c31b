// Stand-in for a Glide lifecycle.
package com.bumptech.glide.manager;

/**
 * Unlike Glide's Lifecycle, this declares no methods to add or remove listeners.
 */
public interface Lifecycle {
}
