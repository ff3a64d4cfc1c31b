/*
 * Robolectric tests that open the dashboard fragment with "bkash" against the ServerTest server
 * and its fixture data. They cover the balance tap, the menu and drawer, the policy and terms
 * links, logout, load errors and the operator grid. Every test starts through launchAndLoad, which
 * keeps the activity and fragment in fields for the clicks and assertions that follow. Several
 * tests change the server between phases (signedIn, serveWithout, stop) and then relaunch or click
 * again, so each later phase depends on the state the earlier ones leave behind.
 */
package com.ixvono.topup.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvono.topup.R;
import com.ixvono.topup.ServerTest;
import com.ixvono.topup.auth.step.LoginActivity;
import com.ixvono.topup.screens.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BkashDashboardTest extends ServerTest {
    private MainActivity activity;
    private BkashDashboardFragment fragment;

    /**
     * Waiting until the progress dialog closes means the load answer, good or bad, has been
     * handled before any assertion. A second call replaces both fields, so later clicks reach the
     * newest activity.
     */
    private void launchAndLoad() {
        activity = launch("bkash");
        fragment = fragment(activity);
        waitFor(() -> !fragment.progressDialog.isShowing());
    }

    private String tapText() {
        return fragment.tapText.getText().toString();
    }

    @Test
    public void tapForBalanceShowsTheBalanceForAWhile() throws Exception {
        launchAndLoad();
        // The fixture's balance must differ from "Tap for Balance", or the waits below would pass
        // before the tap had any effect.
        String balance = data.getString("balance");
        // The same show-and-restore cycle runs once from the text and once from the icon. Each
        // pass first checks the prompt, so the second pass also proves that the first one restored
        // it.
        for (int view : new int[] {R.id.tap_text, R.id.tap_icon}) {
            assertEquals("Tap for Balance", tapText());
            activity.findViewById(view).performClick();
            waitFor(() -> tapText().equals(balance));
            // Clearing the animation first lets the next assertion show that a tap while the
            // balance is showing starts no new animation.
            fragment.tapIcon.clearAnimation();
            activity.findViewById(view).performClick();
            assertNull(fragment.tapIcon.getAnimation());
            waitFor(() -> tapText().equals("Tap for Balance"));
        }
        // With the label on the prompt again, one more tap on the text must bring the balance
        // back, so the cycle can repeat.
        fragment.tapText.setText("Tap for Balance");
        activity.findViewById(R.id.tap_text).performClick();
        waitFor(() -> tapText().equals(balance));
    }

    @Test
    public void menuOpensScreensAndTogglesDrawer() {
        // With activity checking on, starting an activity that the manifest cannot resolve throws,
        // so every menu target below must be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        launchAndLoad();
        // Each row pairs a menu view id with the screen class its click must start, compared by
        // name with what started(activity) returns.
        Object[][] items = {{R.id.send_money, SendMoney.class}, {R.id.recharge, Recharge.class},
                {R.id.pay_bill, PayBill.class}, {R.id.complain, Complain.class},
                {R.id.add_balance, AddBalanceActivity.class}, {R.id.bank_transfer, BankTransfer.class},
                {R.id.loan, LoanActivity.class}, {R.id.savings, SavingsActivity.class}};
        for (Object[] item : items) {
            activity.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), started(activity));
        }
        // e(Gravity.END) yields the child placed at the end side, and m is true while that child
        // is visible; two menu clicks must open it and then close it.
        View drawer = fragment.drawerLayout.e(Gravity.END);
        activity.findViewById(R.id.menu).performClick();
        assertTrue(DrawerLayout.m(drawer));
        activity.findViewById(R.id.menu).performClick();
        assertFalse(DrawerLayout.m(drawer));
    }

    @Test
    public void profilePolicyAndTermsOpen() throws Exception {
        launchAndLoad();
        activity.findViewById(R.id.profile).performClick();
        assertEquals(Profile.class.getName(), started(activity));
        activity.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // Links leave the app as plain view intents, so only the action and the data string are
        // checked, not a component.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(data.getString("policy_url"), policy.getDataString());
        activity.findViewById(R.id.terms).performClick();
        assertEquals(data.getString("terms_url"), shadowOf(activity).getNextStartedActivity().getDataString());

        // Once activity checking is on, the view intent for the terms url has no handler that can
        // be resolved, and the test expects a toast instead of a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.terms).performClick();
        assertEquals("Terms & Condition url is not valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        launchAndLoad();
        activity.findViewById(R.id.logout).performClick();
        // The dialog must appear on the click itself, before the server has answered.
        assertTrue(fragment.progressDialog.isShowing());
        waitFor(activity::isFinishing);
        // The server's signedIn flag shows that the session ended on the server too, not only on
        // the device.
        assertFalse(server.signedIn);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Flags are compared exactly, so the login intent must carry these two and no others,
        // which replaces the old task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());

        // Nothing sets signedIn back after the first logout, and this second logout is expected to
        // fail with a "Logout Failed" toast and the dialog closed.
        launchAndLoad();
        activity.findViewById(R.id.logout).performClick();
        waitFor(() -> "Logout Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.progressDialog.isShowing());

        // With the server stopped the request cannot connect. The dialog must still close, and the
        // activity must stay open.
        server.stop();
        activity.findViewById(R.id.logout).performClick();
        waitFor(() -> !fragment.progressDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loadErrorsAreReportedAndTheProgressDialogGoes() throws Exception {
        // A signed-out server makes the load fail as unauthenticated, which must raise both the
        // message dialog offering Logout and a toast.
        server.signedIn = false;
        launchAndLoad();
        assertTrue(fragment.messageDialog.isShowing());
        assertEquals("Unauthenticated.", fragment.messageDialog.title.getText().toString());
        assertEquals("Logout", fragment.messageDialog.button.getText().toString());
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast());

        // With the balance field left out of the answer, the toast carries the org.json
        // missing-key message after "Error: ".
        serveWithout("balance");
        launchAndLoad();
        assertEquals("Error: No value for balance", ShadowToast.getTextOfLatestToast());

        server.stop();
        launchAndLoad();
        // The rest of the text comes from the connection failure, so only its prefix is fixed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error: "));
    }

    @Test
    public void tappingAnOperatorOpensMobileBanking() {
        launchAndLoad();
        GridView grid = activity.findViewById(R.id.mobile_banking);
        // getView builds the first cell directly, without a grid layout pass. Its click must start
        // MobileBanking with that operator's name as the "service" extra.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobileBanking.class.getName(), intent.getComponent().getClassName());
        assertEquals("bKash", intent.getStringExtra("service"));
    }
}
