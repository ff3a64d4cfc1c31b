/*
 * Each test gets fixture data and an ApiServer that is started before it and stopped after it. The
 * static helpers launch MainActivity, pump the main looper until a condition holds, and read back
 * fragments and started activities.
 */
package com.ixvono.topup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import api.ApiServer;

import com.ixvono.topup.screens.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each test against a fresh stub server on base_url's port, signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected JSONObject data;
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        data = ApiServer.loadData();
        // Port 8080 is fixed and must match base_url; stopping in @After frees it for the next
        // test.
        server = ApiServer.start(8080, data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Serves data without key from now on. */
    protected void serveWithout(String key) throws Exception {
        // Restarts from a fresh loadData, so only this key is missing and data keeps its full
        // copy.
        server.stop();
        JSONObject lacking = ApiServer.loadData();
        lacking.remove(key);
        server = ApiServer.start(8080, lacking);
    }

    /** Runs the main looper, its clock with it, until condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s of wall-clock time, checked once per 10 ms round.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the paused main looper's clock by 10 ms, running any posts now due; the
            // real sleep lets server and worker threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static MainActivity launch(String dashboard) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("dashboard", dashboard);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T fragment(Activity activity) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the result is
        // assigned.
        return (T) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The class name of the next activity that activity started. */
    public static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
