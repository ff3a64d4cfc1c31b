/*
 * Hosts a progress bar and an icon inflated from a layout, applies up to three optional drawables
 * from styled attributes, and passes touches on the icon to a ProgressTouchListener built with
 * this button. reset returns to the idle look: progress 0, bar hidden, and icon shown with the
 * success background.
 */
package com.zenvato.modernbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import drawables.DrawableResources;

import touch.ProgressTouchListener;

import progressbutton.ProgressCompleteListener;
import progressbutton.ModernButtonStyleable;

public class ModernButton extends FrameLayout
{
    public static final int DEFAULT_STATE = 0;

    public boolean touching = false;
    public int progress = 0;
    // UI Components
    public final ProgressBar progressBar;
    public final ImageView icon;

    /**
     * Bound to the main Looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressCompleteListener completeListener;

    public ModernButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.modern_button, this);

        // Initialize components
        progressBar = findViewById(R.id.buuton_progress);
        icon = findViewById(R.id.icon_view);

        final Drawable progressDrawable, iconBackground, iconDrawable;

        TypedArray attArray = context.getTheme().obtainStyledAttributes(attrs, ModernButtonStyleable.ATTRS, 0, 0);

        try
        {
            progressDrawable = attArray.getDrawable(2);
            iconBackground = attArray.getDrawable(0);
            iconDrawable = attArray.getDrawable(1);

            // A null drawable means the attribute was absent, so the layout's own drawable stays
            // in place.
            if (progressDrawable != null) progressBar.setProgressDrawable(progressDrawable);

            if (iconBackground != null) icon.setBackground(iconBackground);

            if (iconDrawable != null) icon.setImageDrawable(iconDrawable);

        } finally
            {
                // finally recycles the array even if reading a drawable throws.
                attArray.recycle();
            }

        icon.setOnTouchListener(new ProgressTouchListener(1, this));
    }

    public final void reset()
    {
        progress = DEFAULT_STATE;
        progressBar.setProgress(DEFAULT_STATE);
        progressBar.setVisibility(GONE);
        icon.setVisibility(VISIBLE);
        // This replaces any background set from attributes in the constructor.
        icon.setBackground(DrawableResources.getDrawable(getContext(), R.drawable.circle_bg_success));
    }



    public void setOnProgressCompleteListener(ProgressCompleteListener listener) {
        this.completeListener = listener;
    }
}
