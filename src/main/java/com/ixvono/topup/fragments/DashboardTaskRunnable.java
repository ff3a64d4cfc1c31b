/*
 * Performs a delayed UI step on a DashboardFragment. Type 0 marks marqueeText as selected, and any
 * other type closes the progress dialog, as DashboardResponseCallback does when it posts type 1
 * after 100 ms.
 */
package com.ixvono.topup.fragments;

public final class DashboardTaskRunnable implements Runnable {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardTaskRunnable(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0 -> {
                // A TextView using marquee ellipsizing scrolls only while it is selected or
                // focused, so this call starts the scrolling.
                fragment.marqueeText.setSelected(true);
            }
            default ->
                    fragment.progressDialog.dismiss();
        }
    }
}
