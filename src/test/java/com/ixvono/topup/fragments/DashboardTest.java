/*
 * Robolectric tests of the main dashboard fragment, launched with no service argument, against the
 * ServerTest server. They check the menu targets, drawer toggling, the rate notice dialog, the
 * notice marquee, the operator grid with its logos, and how load errors are reported. Each test
 * begins with launchAndLoad, which waits for the progress dialog to close so the server's answer
 * has been handled. The error test then changes the server (signedIn, serveWithout, stop) and
 * relaunches between phases.
 */
package com.ixvono.topup.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvono.topup.R;
import com.ixvono.topup.ServerTest;
import com.ixvono.topup.auth.step.LoginActivity;
import com.ixvono.topup.screens.*;
import com.ixvono.topup.utils.MessageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends ServerTest {
    private MainActivity activity;
    private DashboardFragment fragment;

    private void launchAndLoad() {
        activity = launch(null);
        fragment = fragment(activity);
        waitFor(() -> !fragment.progressDialog.isShowing());
    }

    @Test
    public void menuOpensScreensTogglesDrawerAndShowsRateNotice() throws Exception {
        // Activity checking makes an unresolvable start throw, so each of the sixteen targets
        // below must be declared in the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        launchAndLoad();
        Object[][] items = {{R.id.calculator, CalculatorActivity.class}, {R.id.profile, Profile.class},
                {R.id.global_recharge, GlobalRecharge.class}, {R.id.complain, Complain.class},
                {R.id.recharge, Recharge.class}, {R.id.send_money, SendMoney.class}, {R.id.group, GroupActivity.class},
                {R.id.drive_package, DrivePackage.class}, {R.id.loan, LoanActivity.class},
                {R.id.bank_transfer, BankTransfer.class}, {R.id.remittance, RemittanceActivity.class},
                {R.id.pay_bill, PayBill.class}, {R.id.user_page, UserPageActivity.class},
                {R.id.loan_records, LoanRecordsActivity.class}, {R.id.history, History.class},
                {R.id.add_money, AddMoney.class}};
        for (Object[] item : items) {
            activity.findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), started(activity));
        }

        View drawer = fragment.drawerLayout.e(Gravity.END);
        // The drawer must start closed; the DrawerLayout shown here hides every side child once it
        // is inflated, and each menu click then flips that child's visibility.
        assertFalse(DrawerLayout.m(drawer));
        activity.findViewById(R.id.menu).performClick();
        assertTrue(DrawerLayout.m(drawer));
        activity.findViewById(R.id.menu).performClick();
        assertFalse(DrawerLayout.m(drawer));

        // The rate notice text comes from the same fixture as the rest of the dashboard and
        // appears in a dialog whose Close button must dismiss it.
        activity.findViewById(R.id.rate_notice).performClick();
        MessageDialog dialog = fragment.messageDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Rate Notice", dialog.title.getText().toString());
        assertEquals(data.getString("rate_notice"), dialog.message.getText().toString());
        assertEquals("Close", dialog.button.getText().toString());
        dialog.button.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dashboardLoadsNoticeAndOperators() throws Exception {
        launchAndLoad();
        assertEquals(data.getString("notice"), fragment.marqueeText.getText().toString());
        // A marquee TextView scrolls only while it is selected, so the fragment must select it
        // after setting the notice.
        assertTrue(fragment.marqueeText.isSelected());
        GridView grid = activity.findViewById(R.id.mobile_banking);
        // The grid has one cell per entry of the fixture's mobile_banking array; cell 1 must carry
        // the second operator's label.
        assertEquals(data.getJSONArray("mobile_banking").length(), grid.getAdapter().getCount());
        View item = grid.getAdapter().getView(1, null, grid);
        assertEquals("Nagad", ((TextView) item.findViewById(R.id.service)).getText().toString());
        ImageView logo = item.findViewById(R.id.logo);
        // The logo arrives asynchronously through Glide. A PictureDrawable is what the transcoder
        // registered by SvgModule produces, so the wait shows the logo went through that SVG
        // route.
        waitFor(() -> logo.getDrawable() instanceof PictureDrawable);
    }

    @Test
    public void tappingAnOperatorOpensMobileBanking() {
        launchAndLoad();
        GridView grid = activity.findViewById(R.id.mobile_banking);
        grid.getAdapter().getView(2, null, grid).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Rocket", intent.getStringExtra("service"));
        // Building MobileBanking from the captured intent checks that the screen takes the
        // "service" extra as its title.
        assertEquals("Rocket", Robolectric.buildActivity(MobileBanking.class, intent).setup().get().getTitle());
    }

    @Test
    public void loadErrorsAreReportedAndTheProgressDialogGoes() throws Exception {
        // Signed out, the load must show the Unauthenticated dialog and toast the same session
        // message. Its Logout button must then start login with the task cleared and finish the
        // dashboard.
        server.signedIn = false;
        launchAndLoad();
        MessageDialog dialog = fragment.messageDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Unauthenticated.", dialog.title.getText().toString());
        String session = "Your session has expired. Please log in again.";
        assertEquals(session, dialog.message.getText().toString());
        assertEquals(session, ShadowToast.getTextOfLatestToast());
        assertEquals("Logout", dialog.button.getText().toString());
        dialog.button.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(activity.isFinishing());

        serveWithout("notice");
        launchAndLoad();
        // The missing notice field surfaces as the org.json "No value for" message after "Error:
        // ".
        assertEquals("Error: No value for notice", ShadowToast.getTextOfLatestToast());

        server.stop();
        launchAndLoad();
        // Only the prefix is fixed, because the rest of the text comes from the connection
        // failure.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error: "));
    }
}
