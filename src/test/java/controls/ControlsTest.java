package controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renlazo.semicurvedbutton.Button;
import com.renlazo.semicurvedbutton.R;
import com.zenvato.bdautopay.bdautopay;
import com.zenvato.modernbutton.ModernButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final boolean[] completed = new boolean[1];

    private static void touch(View view, int action, long holdMillis) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
    }

    @Test
    public void buttonCompletesOnlyWhenHeldPastTheLongPress() {
        Button button = new Button(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonText, "Hold to pay").addAttribute(R.attr.holdDuration, "300").build());
        button.setOnComplete(() -> completed[0] = true);
        activity.setContentView(button);
        assertEquals("Hold to pay", button.label.getText().toString());
        int longPress = ViewConfiguration.getLongPressTimeout();

        touch(button, MotionEvent.ACTION_DOWN, longPress - 100);
        touch(button, MotionEvent.ACTION_UP, longPress + 400);
        assertFalse(completed[0]);

        touch(button, MotionEvent.ACTION_DOWN, longPress + 400);
        assertTrue(completed[0]);
        touch(button, MotionEvent.ACTION_UP, 0);
        assertEquals(0f, button.arcView.progress, 0f);
    }

    @Test
    public void modernButtonCompletesWhenItsBarFillsAndResetsOnEarlyRelease() {
        ModernButton button = new ModernButton(activity, null);
        button.setOnProgressCompleteListener(() -> completed[0] = true);

        touch(button.icon, MotionEvent.ACTION_DOWN, 200);
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());
        touch(button.icon, MotionEvent.ACTION_UP, 2000);
        assertFalse(completed[0]);
        assertEquals(0, button.progressBar.getProgress());
        assertEquals(View.GONE, button.progressBar.getVisibility());

        touch(button.icon, MotionEvent.ACTION_DOWN, 2000);
        assertTrue(completed[0]);
        assertEquals(100, button.progressBar.getProgress());
    }

    @Test
    public void autopayShowsItsLoadingCardWhileThePageIsHidden() {
        bdautopay autopay = new bdautopay(activity, null);
        assertEquals(View.VISIBLE, autopay.card.getVisibility());
        assertEquals(View.GONE, autopay.webView.getVisibility());
        assertEquals("Loading...", autopay.loadingText.getText().toString());
    }
}
