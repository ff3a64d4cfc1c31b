/*
 * Turns a press-and-hold into a completion event. init inflates the arc, icon and label views,
 * styles them from attributes, and builds a linear 0-to-1 animator that feeds the arc's progress.
 * A touch down schedules startFill after the system long-press timeout; if the finger is still
 * down, it vibrates and starts the animator. The animator's end runs onComplete only when pressed
 * is still true. Lifting or cancelling the touch clears pressed, drops the pending start and
 * rewinds the arc.
 */
package com.renlazo.semicurvedbutton;

import arcbutton.ButtonStyleable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class Button extends FrameLayout
{
    public final int longPressTimeout;

    public ArcShapeView arcView;
    public ImageView icon;
    public TextView label;

    public ValueAnimator animator;
    public boolean pressed = false;
    public Runnable startFill;

    public Runnable onComplete;

    public Button(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        longPressTimeout = ViewConfiguration.getLongPressTimeout();

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs)
    {
        inflate(context, R.layout.button_view, this);

        arcView = findViewById(R.id.arcView);
        icon = findViewById(R.id.icon);
        label = findViewById(R.id.labelText);

        TypedArray array = context.obtainStyledAttributes(attrs, ButtonStyleable.ATTRS);

        label.setText(array.getString(2));
        label.setTextColor(array.getColor(8, Color.WHITE));
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(9, label.getTextSize()));

        icon.setImageDrawable(array.getDrawable(1));
        icon.setColorFilter(array.getColor(5, Color.WHITE));

        // The icon edge comes from index 4 in pixels, else 72dp; the cast truncates, and the same
        // size is used for both width and height.
        float iconSizePx = array.getDimension(4, (int) (72 * getResources().getDisplayMetrics().density)); // fallback = 72dp
        ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
        iconParams.width = (int) iconSizePx;
        iconParams.height = (int) iconSizePx;
        icon.setLayoutParams(iconParams);

        int fillColor = array.getColor(0,Color.parseColor("#D12053"));
        int spinnerColor = array.getColor(6, Color.WHITE);
        float spinnerWidth = array.getDimension(7, (int) (14 * getResources().getDisplayMetrics().density));
        arcView.setFillColor(fillColor);
        arcView.setSpinnerColor(spinnerColor);
        arcView.setSpinnerWidth(spinnerWidth);

        // Hold length in milliseconds once filling starts, 1500 when index 3 is absent; the total
        // press time is this plus longPressTimeout.
        int holdDuration = array.getInt(3, 1500);

        // Every attribute read must come before recycle.
        array.recycle();

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(holdDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            arcView.setProgress((Float) a.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter()
        {

            @Override
            public void onAnimationEnd(Animator a)
            {
                // onAnimationEnd also fires after a started animator is cancelled, so the pressed
                // check keeps a released touch from counting as complete.
                if (pressed && onComplete != null)
                {
                    onComplete.run();
                }
            }

        });

        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        if (e.getAction() == MotionEvent.ACTION_DOWN)
        {
            pressed = true;
            postDelayed(startFill = () -> {
                                    if (pressed) {
                                            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                                            animator.start();
                                    }
                                },
                        longPressTimeout);

            // Returning true claims the gesture, so the later up or cancel events reach this view.
            return true;
        }
        else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // pressed must be cleared before animator.cancel(), because cancel dispatches
            // onAnimationEnd, which would otherwise run onComplete.
            pressed = false;
            // Removes startFill if the timeout has not passed yet.
            removeCallbacks(startFill);
            animator.cancel();
            arcView.setProgress(0f);
            return true;
        }
        // Other actions, such as moves, go to FrameLayout's handling.
        return super.onTouchEvent(e);
    }

    public void setOnComplete(Runnable r)
    {
        onComplete = r;
    }
}
