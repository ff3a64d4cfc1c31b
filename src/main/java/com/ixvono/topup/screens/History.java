/*
 * Hosts a HistoryFragment as the whole screen content.
 */
package com.ixvono.topup.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixvono.topup.fragments.HistoryFragment;

public class History extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation the restored fragment is already there, so
        // adding again would stack two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new HistoryFragment()).commit();
        }
    }
}
