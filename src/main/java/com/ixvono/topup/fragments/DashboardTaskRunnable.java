package com.ixvono.topup.fragments;

import android.widget.TextView;

/**
 * type 0 selects marqueeText, and any other value dismisses the progress dialog.
 */
public final class DashboardTaskRunnable implements Runnable {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardTaskRunnable(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DashboardFragment dashboardFragment = fragment;
        switch (type) {
            case 0 -> {
                TextView textView = dashboardFragment.marqueeText;
                // A TextView using marquee ellipsize scrolls only while selected.
                textView.setSelected(true);
            }
            default ->
                    dashboardFragment.progressDialog.dismiss();
        }
    }
}
