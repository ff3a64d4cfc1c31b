/*
 * Chooses which dashboard fragment fills the screen, once per fresh start.
 */
package com.ixvono.topup.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixvono.topup.fragments.BkashDashboardFragment;
import com.ixvono.topup.fragments.DashboardFragment;

/**
 * The launcher: shows DashboardFragment, or BkashDashboardFragment when started with the extra
 * dashboard=bkash.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            // Comparing from the literal side means a missing extra, which is null, simply picks
            // DashboardFragment; the match is case-sensitive.
            boolean bkash = "bkash".equals(getIntent().getStringExtra("dashboard"));
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, bkash ? new BkashDashboardFragment() : new DashboardFragment())
                    .commit();
        }
    }
}
