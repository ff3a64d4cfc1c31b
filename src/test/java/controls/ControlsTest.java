/*
 * Robolectric tests of three controls as laid out in controls_example: the hold-to-pay Button,
 * ModernButton and the bdautopay panel. JUnit builds a new instance per test, so each test gets a
 * fresh activity and a counter starting at zero. The touch helper simulates timing: it sends one
 * MotionEvent and then advances the main looper in 5 ms steps. With the choreographer paused,
 * animations move only as that clock advances.
 */
package controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvono.topup.R;
import com.renlazo.semicurvedbutton.Button;
import com.zenvato.bdautopay.bdautopay;
import com.zenvato.modernbutton.ModernButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import payments.PaymentListener;

/** The three controls as the README's layout (res/layout/controls_example.xml) places them. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array lets the completion lambdas increment a count, which a captured local
     * variable, being effectively final, could not.
     */
    private final int[] completed = new int[1];

    {
        activity.setContentView(R.layout.controls_example);
        // Frames follow the clock, so an animation takes its real duration.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Holds round up to whole 5 ms steps, so a 750 ms hold is 150 idles; every event has downTime
     * and eventTime 0 at position 0,0.
     */
    private static void touch(View view, int action, long holdMillis) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        for (long held = 0; held < holdMillis; held += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    @Test
    public void buttonTakesItsAttributesAndCompletesOnlyWhenHeldToTheEnd() {
        Button button = activity.findViewById(R.id.pay);
        button.setOnComplete(() -> completed[0]++);
        assertEquals("Hold to pay", button.label.getText().toString());
        // The colours and icon size come from the layout's attributes; the expected width is 48dp
        // converted to pixels with the test display's metrics.
        assertEquals(0xFFFFFFFF, button.label.getCurrentTextColor());
        assertEquals(0xFF1565C0, button.arcView.fillPaint.getColor());
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                activity.getResources().getDisplayMetrics()), button.icon.getLayoutParams().width);
        assertEquals(1500, button.animator.getDuration());
        // Holds on this button are lengthened by the long-press timeout, which the test treats as
        // the delay before the fill begins.
        int longPress = ViewConfiguration.getLongPressTimeout();

        // 750 ms into a 1500 ms fill puts progress strictly between 0 and 1. Releasing must then
        // run it back to 0 within 3 s without completing.
        touch(button, MotionEvent.ACTION_DOWN, longPress + 750);
        float progress = button.arcView.progress;
        assertTrue(progress > 0f && progress < 1f);
        touch(button, MotionEvent.ACTION_UP, 3000);
        assertEquals(0f, button.arcView.progress, 0f);
        assertEquals(0, completed[0]);

        // 1600 ms exceeds the 1500 ms duration, so the fill reaches its end, and one completion
        // must be counted once the release has settled.
        touch(button, MotionEvent.ACTION_DOWN, longPress + 1600);
        touch(button, MotionEvent.ACTION_UP, 3000);
        assertEquals(1, completed[0]);
    }

    @Test
    public void modernButtonCompletesWhenItsBarFillsAndResetsOnEarlyRelease() {
        ModernButton button = activity.findViewById(R.id.confirm);
        button.setOnProgressCompleteListener(() -> completed[0]++);

        // Touches go to the icon, not to the button; after 750 ms the bar must be visible and only
        // part filled.
        touch(button.icon, MotionEvent.ACTION_DOWN, 750);
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());
        assertTrue(button.progress > 0 && button.progress < 100);
        touch(button.icon, MotionEvent.ACTION_UP, 3000);
        assertEquals(0, completed[0]);
        assertEquals(0, button.progressBar.getProgress());
        assertEquals(View.GONE, button.progressBar.getVisibility());
        assertEquals(View.VISIBLE, button.icon.getVisibility());

        // Held for 1600 ms, the bar must fill to 100 and complete before any release, leaving the
        // icon invisible.
        touch(button.icon, MotionEvent.ACTION_DOWN, 1600);
        assertEquals(1, completed[0]);
        assertEquals(100, button.progressBar.getProgress());
        assertEquals(View.INVISIBLE, button.icon.getVisibility());
    }

    @Test
    public void autopayShowsItsLoadingCardAndKeepsItsListener() {
        bdautopay autopay = activity.findViewById(R.id.autopay);
        assertEquals(View.VISIBLE, autopay.card.getVisibility());
        assertEquals(View.GONE, autopay.webView.getVisibility());
        assertEquals("Loading...", autopay.loadingText.getText().toString());
        // An empty anonymous class compiles only because PaymentListener declares no abstract
        // methods; the panel must keep this very instance.
        PaymentListener listener = new PaymentListener() { };
        autopay.setPaymentListener(listener);
        assertSame(listener, autopay.paymentListener);
    }
}
