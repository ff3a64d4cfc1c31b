/*
 * An empty activity; every behaviour comes from the Activity base class.
 */
package com.ixvono.topup.screens;

import android.app.Activity;

public class GlobalRecharge extends Activity {
}
