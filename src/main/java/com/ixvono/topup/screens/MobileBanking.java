/*
 * Sets the screen title from the intent's service extra when created and does nothing else.
 */
package com.ixvono.topup.screens;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the mobile banking service given in the "service" extra as its title.
 */
public class MobileBanking extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("service"));
    }
}
