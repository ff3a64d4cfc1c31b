/*
 * onCreateView inflates the screen, gives each menu and drawer view a listener keyed by its array
 * index, shows a progress dialog and sends the dashboard request. LoadCallback copies balance and
 * the policy and terms URLs into the fragment's public fields and fills the grid. RevealTask later
 * reads balance from another thread and swaps the tap text through posts on the view.
 */
package com.ixvono.topup.fragments;

import C.i;

import U0.m_2;
import U0.n_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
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
 * The bKash dashboard: Tap for Balance, the menu (view i gets BkashMenuClickListener type i), the
 * drawer's actions (BkashActionClickListener type i) and the mobile banking services.
 */
public class BkashDashboardFragment extends Fragment {
    /**
     * The index of each id is the type its BkashMenuClickListener gets, so tap_text is 0, tap_icon
     * 1 and menu 10; reordering the array changes what each view does.
     */
    static final int[] MENU = {R.id.tap_text, R.id.tap_icon, R.id.send_money, R.id.recharge, R.id.pay_bill,
            R.id.complain, R.id.add_balance, R.id.bank_transfer, R.id.loan, R.id.savings, R.id.menu};
    /**
     * The same index rule holds for BkashActionClickListener: profile 0, privacy_policy 1, terms
     * 2, logout 3.
     */
    static final int[] ACTIONS = {R.id.profile, R.id.privacy_policy, R.id.terms, R.id.logout};

    public DrawerLayout drawerLayout;
    public TextView tapText;
    public ImageView tapIcon;
    public Animation iconAnimation;
    public Animation textAnimation;
    public Dialog progressDialog;
    public MessageDialog messageDialog;
    public GridView mobileBanking;
    /**
     * Stays empty until LoadCallback succeeds, so a reveal before then shows an empty text.
     */
    public String balance = "";
    public String policyUrl = "";
    public String termsUrl = "";
    public String logoutUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bkash_dashboard, container, false);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        tapText = view.findViewById(R.id.tap_text);
        tapIcon = view.findViewById(R.id.tap_icon);
        mobileBanking = view.findViewById(R.id.mobile_banking);
        tapText.setText(l(R.string.tap_for_balance));
        iconAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        iconAnimation.setDuration(500);
        // Both animations last 500 ms; RevealTask sleeps for the text animation's duration, so
        // changing it moves when the balance appears.
        textAnimation = new AlphaAnimation(0.2f, 1f);
        textAnimation.setDuration(500);
        for (int type = 0; type < MENU.length; type++) {
            view.findViewById(MENU[type]).setOnClickListener(new BkashMenuClickListener(this, type));
        }
        for (int action = 0; action < ACTIONS.length; action++) {
            view.findViewById(ACTIONS[action]).setOnClickListener(new BkashActionClickListener(this, action));
        }
        messageDialog = new MessageDialog(I());
        progressDialog = ProgressDialog.show(I(), null, "Loading...");
        String baseUrl = l(R.string.base_url);
        logoutUrl = baseUrl + "logout";
        // The URL is base_url plus "dashboard"; if base_url lacks a trailing slash the two run
        // together.
        i.t(I()).a(new V0.e(0, baseUrl + "dashboard", null, new LoadCallback(this), new BkashDashboardCallbacks(this, 0)));
        return view;
    }

    /** Keeps the balance and the URLs, fills the grid, then dismisses the progress dialog. */
    public static class LoadCallback implements n_2 {
        public final BkashDashboardFragment fragment;

        public LoadCallback(BkashDashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void e(JSONObject response) {
            BkashDashboardFragment bkashDashboardFragment = fragment;
            try {
                // Keys are read in order and getString throws on a missing one, so a response
                // without policy_url still updates balance but leaves the URLs and grid as they
                // were.
                bkashDashboardFragment.balance = response.getString("balance");
                bkashDashboardFragment.policyUrl = response.getString("policy_url");
                bkashDashboardFragment.termsUrl = response.getString("terms_url");
                bkashDashboardFragment.mobileBanking.setAdapter(new MobileBankingAdapter(bkashDashboardFragment.I(),
                        MBankingModel.fromJson(response.getJSONArray("mobile_banking")),
                        new BkashDashboardCallbacks(bkashDashboardFragment, 0)));
            } catch (JSONException e) {
                Log.e("@@@", "" + e);
            }
            // This sits outside the try, so the progress dialog is dismissed even when parsing
            // fails.
            bkashDashboardFragment.progressDialog.dismiss();
        }
    }

    /** POSTs to the logout URL. */
    public static class LogoutRequest extends V0.e {
        public LogoutRequest(BkashDashboardFragment fragment, String url, n_2 listener, m_2 errorListener) {
            super(1, url, null, listener, errorListener);
        }
    }

    /** Once the animations have run, shows the balance for about three seconds. */
    public static class RevealTask extends Thread {
        public final BkashDashboardFragment fragment;

        public RevealTask(BkashDashboardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            BkashDashboardFragment bkashDashboardFragment = fragment;
            TextView tapText = bkashDashboardFragment.tapText;
            // Captured up front so both the normal and the interrupted path restore the same
            // prompt.
            String tapForBalance = bkashDashboardFragment.l(R.string.tap_for_balance);
            try {
                // Waits out the 500 ms fade, shows the balance, then restores the prompt 3000 ms
                // later: about 3.5 s per reveal.
                Thread.sleep(bkashDashboardFragment.textAnimation.getDuration());
                // Views are changed only through post, since this runs on its own thread; balance
                // is read when the posted action runs.
                tapText.post(() -> tapText.setText(bkashDashboardFragment.balance));
                Thread.sleep(3000);
                tapText.post(() -> tapText.setText(tapForBalance));
            } catch (InterruptedException e) {
                // An interrupt at either sleep puts the prompt back at once.
                tapText.post(() -> tapText.setText(tapForBalance));
            }
        }
    }

    /** The reveal started from the icon. */
    public static class SecondRevealTask extends RevealTask {
        /**
         * Adds nothing to RevealTask, so both reveals behave the same.
         */
        public SecondRevealTask(BkashDashboardFragment fragment) {
            super(fragment);
        }
    }
}
