/*
 * Builds a plain ListView in code and requests base_url plus "history". show turns each entry of
 * the response's history array into one text row, then dismisses the progress dialog.
 */
package com.ixvono.topup.fragments;

import C.i;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvono.topup.R;
import com.ixvono.topup.utils.MessageDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the account's history from base_url + "history", one line an entry.
 */
public class HistoryFragment extends Fragment {
    public MessageDialog messageDialog;
    public Dialog progressDialog;
    public ArrayAdapter<String> entries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(I());
        // Starts empty; rows appear as show adds them.
        entries = new ArrayAdapter<>(I(), android.R.layout.simple_list_item_1);
        list.setAdapter(entries);
        messageDialog = new MessageDialog(I());
        progressDialog = ProgressDialog.show(I(), null, "Loading...");
        // show is passed as the listener by method reference; DashboardResponseCallback with 1 is
        // the other listener.
        i.t(I()).a(new V0.e(0, l(R.string.base_url) + "history", null, this::show, new DashboardResponseCallback(1, this)));
        return list;
    }

    private void show(JSONObject response) {
        try {
            JSONArray history = response.getJSONArray("history");
            for (int index = 0; index < history.length(); index++) {
                JSONObject entry = history.getJSONObject(index);
                // For title Top-up, amount 50 and date d1, the row reads "Top-up   50   d1";
                // ArrayAdapter.add refreshes the list by itself.
                entries.add(entry.getString("title") + "   " + entry.getString("amount") + "   " + entry.getString("date"));
            }
        } catch (JSONException e) {
            // A bad entry stops the loop, but rows already added stay shown.
            Log.e("@@@", "" + e);
        }
        progressDialog.dismiss();
    }
}
