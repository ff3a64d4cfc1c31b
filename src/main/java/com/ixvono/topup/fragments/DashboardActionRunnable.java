/*
 * Runs one of two delayed UI steps chosen by type. Type 0 closes the progress dialog of the
 * DashboardFragment reached through a DashboardFragment.LoadCallback, and any other type sends the
 * user from a BkashDashboardFragment to LoginActivity.
 */
package com.ixvono.topup.fragments;

import android.content.Intent;

import com.ixvono.topup.auth.step.LoginActivity;

public final class DashboardActionRunnable implements Runnable {
    public final int type;
    /**
     * The expected class depends on type: a DashboardFragment.LoadCallback for 0 and a
     * BkashDashboardFragment otherwise. A mismatch throws ClassCastException in run.
     */
    public final Object obj;

    public DashboardActionRunnable(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (type) {
            case 0 -> {
                DashboardFragment dashboardFragment = ((DashboardFragment.LoadCallback) obj).fragment;
                dashboardFragment.progressDialog.dismiss();
            }
            default -> {
                //Logout
                BkashDashboardFragment bkashDashboardFragment = (BkashDashboardFragment) obj;
                Intent intent = new Intent(bkashDashboardFragment.I(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the current task's activities, so
                // LoginActivity starts as the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                bkashDashboardFragment.startActivity(intent);
                bkashDashboardFragment.g().finish();
            }
        }
    }
}
