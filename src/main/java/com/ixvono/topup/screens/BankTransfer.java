/*
 * Declares an activity with no members; Activity supplies everything it does.
 */
package com.ixvono.topup.screens;

import android.app.Activity;

public class BankTransfer extends Activity {
}
