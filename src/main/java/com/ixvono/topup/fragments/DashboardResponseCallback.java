/*
 * Handles request errors and mobile-banking taps for two fragments, with type choosing the class:
 * 0 casts to DashboardFragment and any other value casts to HistoryFragment. f pulls a message and
 * a session string from the JSON error body, then shows either the message dialog bound to logout
 * or an "Error: " toast, or a "Network error: " toast when there is no body. The dashboard path
 * closes its progress dialog 100 ms later through DashboardTaskRunnable type 1. The history path
 * closes it at once and also logs each outcome. onItemClick works only with a DashboardFragment.
 */
package com.ixvono.topup.fragments;

import U0.i;
import U0.m_2;
import U0.p_2;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvono.topup.adapters.MobileBankingAdapter;
import com.ixvono.topup.model.MBankingModel;
import com.ixvono.topup.screens.MobileBanking;

import java.util.ArrayList;

public final class DashboardResponseCallback implements m_2, MobileBankingAdapter.OnMBankingClick {
    public final int type;
    /**
     * Held as Fragment and cast on use, so a type that doesn't match the real class throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public DashboardResponseCallback(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void f(p_2 error) {
        // Both branches share these defaults, which stay in place when the body is not JSON or
        // lacks the keys.
        String message = "An error occurred.";
        String session = "";
        switch (type) {
            case 0 -> {
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                i response = error.a;
                if (response != null) {
                    try {
                        // Example: {"message":"Token expired","errors":{"session":"Please log
                        // in"}} gives message "Token expired" and session "Please log in". Without
                        // "errors", session stays empty, and that empty string is what the 401
                        // toast shows.
                        String jsonString = new String(response.b, java.nio.charset.StandardCharsets.UTF_8);
                        org.json.JSONObject jsonResponse = new org.json.JSONObject(jsonString);
                        message = jsonResponse.optString("message", "An error occurred.");

                        if (jsonResponse.has("errors")) {
                            org.json.JSONObject errors = jsonResponse.getJSONObject("errors");
                            session = errors.has("session") ? errors.getString("session") : "";
                        }
                    } catch (org.json.JSONException e) {
                        // A parse failure is only logged. message keeps any value read before the
                        // failure, such as a parsed message followed by a malformed "errors"
                        // value.
                        Log.e("@@@", "" + e);
                    }

                    // The dialog path runs only when response.a is exactly 401. Any other value,
                    // say 500 with an unparseable body, gives the toast "Error: An error
                    // occurred.".
                    if (response.a == 401) {
                        dashboardFragment.messageDialog.show();
                        dashboardFragment.messageDialog.setContent(message, session);
                        dashboardFragment.messageDialog.bindLogout(dashboardFragment.g(), dashboardFragment.progressDialog);
                        Toast.makeText(dashboardFragment.i(), session, Toast.LENGTH_SHORT).show();
                    } else {
                        message = "Error: " + message;
                        Toast.makeText(dashboardFragment.i(), message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String networkError = "Network error: " + error.getMessage();
                    Toast.makeText(dashboardFragment.i(), networkError, Toast.LENGTH_SHORT).show();
                }
                // Posted after every outcome of this branch. After 100 ms, DashboardTaskRunnable
                // type 1 takes its default branch and closes the fragment's progress dialog.
                new Handler().postDelayed(new DashboardTaskRunnable(dashboardFragment, 1), 100);
            }
            default -> {
                // Every non-zero type lands here, so types 1, 2 and higher, and negatives too, all
                // take the HistoryFragment cast.
                HistoryFragment historyFragment = (HistoryFragment) fragment;

                i response = error.a;
                if (response != null) {
                    try {
                        String jsonString = new String(response.b, java.nio.charset.StandardCharsets.UTF_8);
                        org.json.JSONObject jsonResponse = new org.json.JSONObject(jsonString);
                        message = jsonResponse.optString("message", "An error occurred.");

                        if (jsonResponse.has("errors")) {
                            org.json.JSONObject errors = jsonResponse.getJSONObject("errors");
                            session = errors.has("session") ? errors.getString("session") : "";
                        }
                    } catch (org.json.JSONException e) {
                        Log.e("@@@", "" + e);
                    }

                    if (response.a == 401) {
                        historyFragment.messageDialog.show();
                        historyFragment.messageDialog.setContent(message, session);
                        historyFragment.messageDialog.bindLogout(historyFragment.g(), historyFragment.progressDialog);
                        Toast.makeText(historyFragment.i(), session, Toast.LENGTH_SHORT).show();
                        // Unlike the dashboard branch, each of the three history outcomes is also
                        // written to the log under the "@@@" tag.
                        Log.e("@@@", session);
                    } else {
                        message = "Error: " + message;
                        Toast.makeText(historyFragment.i(), message, Toast.LENGTH_SHORT).show();
                        Log.e("@@@", message);
                    }
                } else {
                    String networkError = "Network error: " + error.getMessage();
                    Toast.makeText(historyFragment.i(), networkError, Toast.LENGTH_SHORT).show();
                    Log.e("@@@", networkError);
                }
                // Closed directly, with no delay and no null check, after any of the three
                // outcomes above.
                historyFragment.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemClick(ArrayList<MBankingModel> list, int position) {
        // This cast ignores type, so a listener built around a HistoryFragment throws
        // ClassCastException when an item is tapped.
        DashboardFragment dashboardFragment = (DashboardFragment) fragment;

        Intent intent = new Intent(dashboardFragment.I(), MobileBanking.class);
        // position must be a valid index into list; the item's service is passed on as the
        // "service" extra.
        intent.putExtra("service", list.get(position).service);
        dashboardFragment.startActivity(intent);
    }
}
