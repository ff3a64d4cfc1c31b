/*
 * Declares no members; GlideRequest.z takes an instance as its argument.
 */
package com.ixvono.topup.utils;

public class SvgSoftwareLayerSetter {
}
