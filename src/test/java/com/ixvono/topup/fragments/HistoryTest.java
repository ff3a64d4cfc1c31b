/*
 * Robolectric tests of HistoryFragment, reached as a user reaches it, through the dashboard's
 * history menu item, checking its list and its error reporting. openHistory builds the History
 * activity from the captured intent because the click only records that intent, then waits for the
 * progress dialog to close. Each error must show in the UI and also appear as the latest log line
 * under the "@@@" tag, which last reads.
 */
package com.ixvono.topup.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvono.topup.R;
import com.ixvono.topup.ServerTest;
import com.ixvono.topup.screens.History;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HistoryTest extends ServerTest {
    /** Opens History from the dashboard's menu and returns its fragment once the answer came. */
    private HistoryFragment openHistory() {
        Activity dashboard = launch(null);
        dashboard.findViewById(R.id.history).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        HistoryFragment fragment = fragment(Robolectric.buildActivity(History.class, intent).setup().get());
        waitFor(() -> !fragment.progressDialog.isShowing());
        return fragment;
    }

    @Test
    public void historyListsEachEntry() throws Exception {
        HistoryFragment fragment = openHistory();
        // Three is the number of entries in the fixture's history; each entry becomes one string
        // line.
        assertEquals(3, fragment.entries.getCount());
        JSONObject second = data.getJSONArray("history").getJSONObject(1);
        String line = fragment.entries.getItem(1);
        // Only containment is checked, so the order and separators within the line are free. The
        // line itself serves as the failure message.
        assertTrue(line, line.contains(second.getString("title")) && line.contains(second.getString("amount"))
                && line.contains(second.getString("date")));
    }

    @Test
    public void historyErrorsAreShownAndLogged() throws Exception {
        server.signedIn = false;
        HistoryFragment fragment = openHistory();
        String session = "Your session has expired. Please log in again.";
        assertTrue(fragment.messageDialog.isShowing());
        assertEquals(session, fragment.messageDialog.message.getText().toString());
        assertEquals("Logout", fragment.messageDialog.button.getText().toString());
        assertEquals(session, ShadowToast.getTextOfLatestToast());
        assertEquals(session, last("@@@"));

        serveWithout("history");
        fragment = openHistory();
        assertEquals("Error: No value for history", ShadowToast.getTextOfLatestToast());
        assertEquals("Error: No value for history", last("@@@"));
        // A missing field is reported by toast and log only; the dialog appears only for the
        // expired session.
        assertFalse(fragment.messageDialog.isShowing());

        server.stop();
        openHistory();
        assertTrue(last("@@@").startsWith("Network error: "));
        assertEquals(last("@@@"), ShadowToast.getTextOfLatestToast());
    }

    /**
     * At least one log line must exist under the tag; with none, get(-1) throws and the test fails
     * instead of returning null.
     */
    private static String last(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }
}
