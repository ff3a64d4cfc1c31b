/*
 * A plain activity with no code of its own.
 */
package com.ixvono.topup.screens;

import android.app.Activity;

public class Recharge extends Activity {
}
