/*
 * Routes taps on the dashboard's balance area, service buttons and menu button, each listener
 * fixed to one type. Types 0 and 1 start the icon and text animations plus a reveal task,
 * RevealTask or SecondRevealTask, and only while the tap text still matches the tap-for-balance
 * string. Types 2 to 9 each open one screen, and any other value opens or closes the drawer on the
 * end side.
 */
package com.ixvono.topup.fragments;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvono.topup.R;
import com.ixvono.topup.screens.AddBalanceActivity;
import com.ixvono.topup.screens.BankTransfer;
import com.ixvono.topup.screens.Complain;
import com.ixvono.topup.screens.LoanActivity;
import com.ixvono.topup.screens.PayBill;
import com.ixvono.topup.screens.Recharge;
import com.ixvono.topup.screens.SavingsActivity;
import com.ixvono.topup.screens.SendMoney;

public final class BkashMenuClickListener implements View.OnClickListener {
    /**
     * Values 2 to 9 map one-to-one to screens; a negative value or one above 9 is handled by the
     * drawer toggle.
     */
    public final int type;
    public final BkashDashboardFragment fragment;

    public BkashMenuClickListener(BkashDashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                // The reveal runs only while tapText shows the text of l(R.string.tap_for_balance).
                if (fragment.tapText.getText().toString().equals(fragment.l(R.string.tap_for_balance))) {
                    fragment.tapIcon.startAnimation(fragment.iconAnimation);
                    fragment.tapText.startAnimation(fragment.textAnimation);
                    new BkashDashboardFragment.RevealTask(fragment).start();
                }
            }
            case 1 -> {
                // Same gate and animations as type 0; only the task differs, SecondRevealTask
                // instead of RevealTask.
                if (fragment.tapText.getText().toString().equals(fragment.l(R.string.tap_for_balance))) {
                    fragment.tapIcon.startAnimation(fragment.iconAnimation);
                    fragment.tapText.startAnimation(fragment.textAnimation);
                    new BkashDashboardFragment.SecondRevealTask(fragment).start();
                }
            }
            case 2 -> {
                // Each of types 2 to 9 builds an explicit Intent for one screen class with no
                // extras and starts it from the fragment.
                fragment.startActivity(new Intent(fragment.I(), SendMoney.class));
            }
            case 3 -> {
                fragment.startActivity(new Intent(fragment.I(), Recharge.class));
            }
            case 4 -> {
                fragment.startActivity(new Intent(fragment.I(), PayBill.class));
            }
            case 5 -> {
                fragment.startActivity(new Intent(fragment.I(), Complain.class));
            }
            case 6 -> {
                fragment.startActivity(new Intent(fragment.I(), AddBalanceActivity.class));
            }
            case 7 -> {
                fragment.startActivity(new Intent(fragment.I(), BankTransfer.class));
            }
            case 8 -> {
                fragment.startActivity(new Intent(fragment.I(), LoanActivity.class));
            }
            case 9 -> {
                fragment.startActivity(new Intent(fragment.I(), SavingsActivity.class));
            }
            // The default branch takes every value not listed above, so an unlisted type opens or
            // closes the drawer rather than doing nothing.
            default -> {
                //MenuDrawer
                View drawerView = fragment.drawerLayout.e(Gravity.END);
                if (drawerView != null && DrawerLayout.m(drawerView)) {
                    fragment.drawerLayout.c();
                } else {
                    fragment.drawerLayout.p();
                }
            }
        }
    }
}
