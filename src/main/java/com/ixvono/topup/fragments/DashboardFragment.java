/*
 * onCreateView inflates the dashboard, gives each MENU view a DashboardMenuClickListener keyed by
 * its index, shows a progress dialog and sends the dashboard request. LoadCallback stores
 * rate_notice for later use and puts notice into the marquee text. It then posts a
 * DashboardTaskRunnable, fills the grid and finally posts a DashboardActionRunnable.
 */
package com.ixvono.topup.fragments;

import C.i;

import U0.n_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ixvono.topup.R;
import com.ixvono.topup.adapters.MobileBankingAdapter;
import com.ixvono.topup.model.MBankingModel;
import com.ixvono.topup.utils.MessageDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dashboard: the menu (view i gets DashboardMenuClickListener type i), the scrolling notice
 * and the mobile banking services, loaded from base_url + "dashboard".
 */
public class DashboardFragment extends Fragment {
    /**
     * The array index is the listener type: calculator 0, profile 1, menu 2 and so on up to
     * add_money 17; inserting an id shifts every type after it.
     */
    static final int[] MENU = {R.id.calculator, R.id.profile, R.id.menu, R.id.global_recharge, R.id.complain,
            R.id.recharge, R.id.send_money, R.id.group, R.id.rate_notice, R.id.drive_package, R.id.loan,
            R.id.bank_transfer, R.id.remittance, R.id.pay_bill, R.id.user_page, R.id.loan_records, R.id.history,
            R.id.add_money};

    public DrawerLayout drawerLayout;
    public MessageDialog messageDialog;
    public Dialog progressDialog;
    /**
     * Empty until a response carrying rate_notice arrives.
     */
    public String rateNotice = "";
    public TextView marqueeText;
    public GridView mobileBanking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        marqueeText = view.findViewById(R.id.marquee_text);
        mobileBanking = view.findViewById(R.id.mobile_banking);
        for (int type = 0; type < MENU.length; type++) {
            view.findViewById(MENU[type]).setOnClickListener(new DashboardMenuClickListener(this, type));
        }
        messageDialog = new MessageDialog(I());
        progressDialog = ProgressDialog.show(I(), null, "Loading...");
        // DashboardResponseCallback(0, this) is the second listener here and becomes the grid's
        // click listener later.
        i.t(I()).a(new V0.e(0, l(R.string.base_url) + "dashboard", null, new LoadCallback(this),
                new DashboardResponseCallback(0, this)));
        return view;
    }

    /** Shows the loaded dashboard, then dismisses the progress dialog. */
    public static class LoadCallback implements n_2 {
        public final DashboardFragment fragment;

        public LoadCallback(DashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void e(JSONObject response) {
            DashboardFragment dashboardFragment = fragment;
            try {
                // Read first, and getString throws if it is missing, so without rate_notice
                // neither the marquee, the runnable nor the grid is set.
                dashboardFragment.rateNotice = response.getString("rate_notice");
                dashboardFragment.marqueeText.setText(response.getString("notice"));
                // The no-argument Handler uses the calling thread's looper, so the runnable runs
                // there after this method returns.
                new Handler().post(new DashboardTaskRunnable(dashboardFragment, 0));
                dashboardFragment.mobileBanking.setAdapter(new MobileBankingAdapter(dashboardFragment.I(),
                        MBankingModel.fromJson(response.getJSONArray("mobile_banking")),
                        new DashboardResponseCallback(0, dashboardFragment)));
            } catch (JSONException e) {
                Log.e("@@@", "" + e);
            }
            // Posted even when parsing failed; it receives this LoadCallback, not the fragment.
            new Handler().post(new DashboardActionRunnable(0, this));
        }
    }
}
