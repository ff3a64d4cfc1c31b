/*
 * Handles taps from the dashboard fragment it holds, running one of four actions chosen by the int
 * fixed at construction: open Profile, open the policy or terms URL in an outside viewer, or queue
 * a logout request. Any action value other than 0 to 3 does nothing.
 */
package com.ixvono.topup.fragments;

import C.i;

import U0.l_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixvono.topup.screens.Profile;

public final class BkashActionClickListener implements View.OnClickListener {

    public final BkashDashboardFragment fragment;
    /**
     * Fixed at construction, so each listener instance performs exactly one action.
     */
    public final int action;

    public BkashActionClickListener(BkashDashboardFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }


    @Override
    public void onClick(View v) {

        switch (action) {
            case 0 -> {
                fragment.startActivity(new Intent(fragment.I(), Profile.class));
            }
            case 1 -> {
                Intent policyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.policyUrl));
                // An ACTION_VIEW intent throws ActivityNotFoundException when no installed app can
                // handle the parsed URL, and catching it shows a long toast instead of ending the
                // tap with an exception.
                try {
                    fragment.startActivity(policyIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.i(), "Terms & Condition url is not valid", Toast.LENGTH_LONG).show();
                }
            }
            case 2 -> {
                Intent termsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.termsUrl));
                try {
                    // Same handling as the policy branch, but it reads termsUrl instead of
                    // policyUrl.
                    fragment.startActivity(termsIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.i(), "Terms & Condition url is not valid", Toast.LENGTH_LONG).show();
                }
            }
            case 3 -> {
                // Logout
                fragment.progressDialog.show();
                if (fragment.o() && fragment.i() != null) {
                    // The success callback is a BkashDashboardCallbacks of type 3 and the error
                    // callback one of type 4; that class's e handler ignores type, and type 4
                    // falls into f's default branch, which closes the progress dialog and logs the
                    // error.
                    V0.e request = new BkashDashboardFragment.LogoutRequest(fragment, fragment.logoutUrl, new BkashDashboardCallbacks(fragment, 3), new BkashDashboardCallbacks(fragment, 4));
                    request.R = false;

                    l_2 queue = i.t(fragment.i());
                    queue.a(request);
                    queue.e.a();
                }
            }
            default -> {
            }
        }
    }
}
