// Stand-in for a Glide manager tree node.
package com.bumptech.glide.manager;

/**
 * Unlike Glide's interface, this declares no getDescendants method.
 */
public interface RequestManagerTreeNode {
}
