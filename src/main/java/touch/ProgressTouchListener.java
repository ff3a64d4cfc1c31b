/*
 * On press, a runnable on the button's mainHandler steps progress by one and reposts itself every
 * STEP_DELAY ms while touching stays true. Release clears the flag, drops pending posts and resets
 * the button.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.zenvato.modernbutton.ModernButton;

/**
 * Fills the button's progress bar while the icon is held, one point every STEP_DELAY ms (about
 * 1.5 s in all); a full bar hides the icon and calls the complete listener, and a release before
 * that resets the button.
 */
public final class ProgressTouchListener implements View.OnTouchListener
{
    /**
     * With a bar max of 100, that is 100 steps × 15 ms = 1.5 s of holding.
     */
    public static final int STEP_DELAY = 15;

    public final ModernButton button;

    /** type 1, the only one ModernButton uses, is the hold-to-fill behaviour above. */
    public ProgressTouchListener(int type, ModernButton button)
    {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        final ModernButton b = button;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                b.touching = true;
                b.progressBar.setVisibility(View.VISIBLE);
                // The first step is posted without delay, so progress starts at the next loop
                // turn.
                b.mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Catches a step that was already queued when the finger lifted.
                        if (!b.touching)
                        {
                            return;
                        }
                        b.progress++;
                        b.progressBar.setProgress(b.progress);
                        if (b.progress < b.progressBar.getMax())
                        {
                            b.mainHandler.postDelayed(this, STEP_DELAY);
                        }
                        else
                        {
                            // Cleared here so a later ACTION_UP sees no hold and does not reset
                            // the finished button.
                            b.touching = false;
                            b.icon.setVisibility(View.INVISIBLE);
                            if (b.completeListener != null)
                            {
                                b.completeListener.onProgressComplete();
                            }
                        }
                    }
                });
                // Returning true on ACTION_DOWN is what makes the view receive the following UP
                // and CANCEL events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (b.touching)
                {
                    b.touching = false;
                    // Removes every pending callback and message on mainHandler, not just this
                    // listener's stepper.
                    b.mainHandler.removeCallbacksAndMessages(null);
                    b.reset();
                }
                return true;
            default:
                return true;
        }
    }
}
