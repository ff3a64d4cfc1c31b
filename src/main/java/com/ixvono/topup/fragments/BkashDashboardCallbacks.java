/*
 * Handles request results and list taps for the dashboard fragment it holds. e reads the "status"
 * flag from a JSON response, and on true it posts a DashboardActionRunnable of type 1, which 600
 * ms later starts LoginActivity in a cleared task and finishes the host activity; on false it
 * shows "Logout Failed". f handles an error object: type 0 pulls a message and a session string
 * from the error body and shows either the fragment's message dialog or a toast, and every other
 * type only closes the progress dialog and logs. onItemClick opens MobileBanking with the tapped
 * item's service.
 */
package com.ixvono.topup.fragments;

import U0.i;
import U0.m_2;
import U0.n_2;
import U0.p_2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.ixvono.topup.adapters.MobileBankingAdapter;
import com.ixvono.topup.adapters.OfferAdapter;
import com.ixvono.topup.model.MBankingModel;
import com.ixvono.topup.screens.MobileBanking;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BkashDashboardCallbacks implements m_2, MobileBankingAdapter.OnMBankingClick, OfferAdapter.OnClickListeners, n_2 {
    /**
     * Only f reads this value; e and onItemClick behave the same for every type.
     */
    public final int type;
    public final BkashDashboardFragment fragment;

    public BkashDashboardCallbacks(BkashDashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void e(JSONObject response) {
        try {
            if (fragment.o() && fragment.g() != null) {
                fragment.progressDialog.dismiss();
            }
            // getBoolean throws JSONException when "status" is missing or not a boolean, so
            // neither branch runs and the stack trace is only printed.
            if (response.getBoolean("status")) {
                // Type 1 reaches the runnable's default branch, so the login screen replaces the
                // dashboard only after the 600 ms delay.
                new Handler().postDelayed(new DashboardActionRunnable(1, fragment), 600);
            } else {
                Toast.makeText(fragment.i(), "Logout Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void f(p_2 error) {
        switch (type) {
            case 0 -> {
                if (fragment.o() && fragment.i() != null) {
                    // A null error.a means there is no body to parse, so the else branch below
                    // shows "Network error: " plus the error's message.
                    i response = error.a;
                    if (response != null) {
                        String message = "An error occurred.";
                        String session = "";

                        try {
                            // Example: the body {"message":"Expired","errors":{"session":"Login
                            // again"}} gives message "Expired" and session "Login again". A body
                            // that is not JSON keeps the defaults "An error occurred." and an
                            // empty session.
                            String jsonString = new String(response.b, java.nio.charset.StandardCharsets.UTF_8);
                            JSONObject jsonResponse = new JSONObject(jsonString);
                            message = jsonResponse.optString("message", "An error occurred.");

                            if (jsonResponse.has("errors")) {
                                JSONObject errors = jsonResponse.getJSONObject("errors");
                                session = errors.has("session") ? errors.getString("session") : "";
                            }
                        } catch (JSONException e) {
                            Log.e("@@@", "" + e);
                        }

                        // When response.a is 401, the dialog gets both strings and is bound to
                        // logout. Any other value, such as 500, gives a toast like "Error:
                        // Expired".
                        if (response.a == 401) {
                            fragment.messageDialog.show();
                            fragment.messageDialog.setContent(message, session);
                            fragment.messageDialog.bindLogout(fragment.g(), fragment.progressDialog);
                            Toast.makeText(fragment.i(), session, Toast.LENGTH_SHORT).show();
                        } else {
                            message = "Error: " + message;
                            Toast.makeText(fragment.i(), message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String networkError = "Network error: " + error.getMessage();
                        Toast.makeText(fragment.i(), networkError, Toast.LENGTH_SHORT).show();
                    }
                    // Runs after whichever dialog or toast was shown above, so every outcome of
                    // the type-0 path closes the progress dialog.
                    if (fragment.o() && fragment.g() != null) {
                        fragment.progressDialog.dismiss();
                    }
                }
            }
            default -> {
                // The null and isShowing checks let this branch run whether the dialog was never
                // created or is already closed.
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.e("error", String.valueOf(error));
            }
        }
    }

    @Override
    public void onItemClick(ArrayList<MBankingModel> operators, int position) {
        // position indexes operators directly, so it must lie within the list; the item's service
        // travels as the "service" extra.
        Intent intent = new Intent(fragment.I(), MobileBanking.class);
        intent.putExtra("service", operators.get(position).service);
        fragment.startActivity(intent);
    }
}
