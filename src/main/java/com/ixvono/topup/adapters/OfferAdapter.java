/*
 * A bare class holding only an empty nested listener interface.
 */
package com.ixvono.topup.adapters;

public class OfferAdapter {
    public interface OnClickListeners {
    }
}
