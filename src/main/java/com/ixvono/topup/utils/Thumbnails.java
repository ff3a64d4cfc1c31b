/*
 * Declares no members, so only the implicit no-argument constructor exists.
 */
package com.ixvono.topup.utils;

public class Thumbnails {
}
