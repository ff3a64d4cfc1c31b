package com.ixvono.topup.auth.step;

import android.app.Activity;

/**
 * The sign-in screen that logout leads to.
 */
public class LoginActivity extends Activity {
}
