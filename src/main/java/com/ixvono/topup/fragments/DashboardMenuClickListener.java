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

/**
 * The type chosen at construction selects the action. 2 toggles the drawer, 8 shows the rate
 * notice, and every other listed value opens one screen.
 */
public final class DashboardMenuClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardMenuClickListener(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DashboardFragment dashboardFragment = fragment;

        switch (type) {
            case 0 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), CalculatorActivity.class));
            }
            case 1 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), Profile.class));
            }
            case 2 -> {
                // Toggle the end drawer
                View drawerView = dashboardFragment.drawerLayout.e(Gravity.END);
                // A null drawer view makes the condition false, so p() is called.
                if (drawerView != null ? DrawerLayout.m(drawerView) : false) {
                    dashboardFragment.drawerLayout.c();
                } else {
                    dashboardFragment.drawerLayout.p();
                }
            }
            case 3 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), GlobalRecharge.class));
            }
            case 4 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), Complain.class));
            }
            case 5 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), Recharge.class));
            }
            case 6 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), SendMoney.class));
            }
            case 7 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), GroupActivity.class));
            }
            case 8 -> {
                // This uses a fixed "Rate Notice" title with rateNotice as the body, and bindClose
                // instead of the bindLogout used by the 401 handlers.
                dashboardFragment.messageDialog.show();
                dashboardFragment.messageDialog.setContent("Rate Notice", dashboardFragment.rateNotice);
                dashboardFragment.messageDialog.bindClose();
            }
            case 9 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), DrivePackage.class));
            }
            case 10 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), LoanActivity.class));
            }
            case 11 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), BankTransfer.class));
            }
            case 12 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), RemittanceActivity.class));
            }
            case 13 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), PayBill.class));
            }
            case 14 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), UserPageActivity.class));
            }
            case 15 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), LoanRecordsActivity.class));
            }
            case 16 -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), History.class));
            }
            // Any value outside 0–16 opens AddMoney, so a new type number without its own case
            // silently lands here.
            default -> {
                dashboardFragment.startActivity(new Intent(dashboardFragment.I(), AddMoney.class));
            }
        }
    }
}
