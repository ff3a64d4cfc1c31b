/*
 * Maps each dashboard tap to one action chosen by the type fixed at construction. Most types start
 * one screen with an explicit Intent and no extras. Type 2 opens or closes the end-side drawer,
 * and type 8 shows the fragment's message dialog with "Rate Notice" and the fragment's rateNotice
 * text, bound to close. Any type outside 0 to 16, negatives included, opens AddMoney through the
 * default branch.
 */
package com.ixvono.topup.fragments;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvono.topup.screens.AddMoney;
import com.ixvono.topup.screens.BankTransfer;
import com.ixvono.topup.screens.CalculatorActivity;
import com.ixvono.topup.screens.Complain;
import com.ixvono.topup.screens.DrivePackage;
import com.ixvono.topup.screens.GlobalRecharge;
import com.ixvono.topup.screens.GroupActivity;
import com.ixvono.topup.screens.History;
import com.ixvono.topup.screens.LoanActivity;
import com.ixvono.topup.screens.LoanRecordsActivity;
import com.ixvono.topup.screens.PayBill;
import com.ixvono.topup.screens.Profile;
import com.ixvono.topup.screens.Recharge;
import com.ixvono.topup.screens.RemittanceActivity;
import com.ixvono.topup.screens.SendMoney;
import com.ixvono.topup.screens.UserPageActivity;

public final class DashboardMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 16 have their own branches. Because default starts AddMoney, a new value added
     * without a branch opens AddMoney.
     */
    public final int type;
    public final DashboardFragment fragment;

    public DashboardMenuClickListener(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                // None of the Intents in this class carry extras; each names only the target
                // screen class.
                fragment.startActivity(new Intent(fragment.I(), CalculatorActivity.class));
            }
            case 1 -> {
                fragment.startActivity(new Intent(fragment.I(), Profile.class));
            }
            case 2 -> {
                // Toggle the end drawer
                View drawerView = fragment.drawerLayout.e(Gravity.END);
                if (drawerView != null && DrawerLayout.m(drawerView)) {
                    fragment.drawerLayout.c();
                } else {
                    fragment.drawerLayout.p();
                }
            }
            case 3 -> {
                fragment.startActivity(new Intent(fragment.I(), GlobalRecharge.class));
            }
            case 4 -> {
                fragment.startActivity(new Intent(fragment.I(), Complain.class));
            }
            case 5 -> {
                fragment.startActivity(new Intent(fragment.I(), Recharge.class));
            }
            case 6 -> {
                fragment.startActivity(new Intent(fragment.I(), SendMoney.class));
            }
            case 7 -> {
                fragment.startActivity(new Intent(fragment.I(), GroupActivity.class));
            }
            case 8 -> {
                // The dialog is shown before setContent and bindClose run. rateNotice is read at
                // tap time, so the dialog shows whatever value the fragment holds at that moment.
                fragment.messageDialog.show();
                fragment.messageDialog.setContent("Rate Notice", fragment.rateNotice);
                fragment.messageDialog.bindClose();
            }
            case 9 -> {
                fragment.startActivity(new Intent(fragment.I(), DrivePackage.class));
            }
            case 10 -> {
                fragment.startActivity(new Intent(fragment.I(), LoanActivity.class));
            }
            case 11 -> {
                fragment.startActivity(new Intent(fragment.I(), BankTransfer.class));
            }
            case 12 -> {
                fragment.startActivity(new Intent(fragment.I(), RemittanceActivity.class));
            }
            case 13 -> {
                fragment.startActivity(new Intent(fragment.I(), PayBill.class));
            }
            case 14 -> {
                fragment.startActivity(new Intent(fragment.I(), UserPageActivity.class));
            }
            case 15 -> {
                fragment.startActivity(new Intent(fragment.I(), LoanRecordsActivity.class));
            }
            case 16 -> {
                fragment.startActivity(new Intent(fragment.I(), History.class));
            }
            // AddMoney is reached through default rather than a case 17, so an unexpected type
            // value also lands here.
            default -> {
                fragment.startActivity(new Intent(fragment.I(), AddMoney.class));
            }
        }
    }
}
