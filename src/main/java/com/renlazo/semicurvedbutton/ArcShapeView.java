/*
 * Draws a filled dome whose top is the upper half of an oval wider than the view and, while
 * progress is above zero, a stroked arc around that dome starting from its left end. onDraw
 * rebuilds both shapes from the current size, and each setter stores its value and calls
 * invalidate so the next draw uses it.
 */
package com.renlazo.semicurvedbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcShapeView extends View
{
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path arcPath = new Path();
    public final RectF arcBounds = new RectF();
    public final RectF spinnerBounds = new RectF();
    public float progress = 0f;
    public float spinnerGap;

    public ArcShapeView(Context c, AttributeSet attrs)
    {
        super(c, attrs);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#D12053"));

        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeCap(Paint.Cap.ROUND);
        spinnerPaint.setStrokeWidth((int) (14 * getResources().getDisplayMetrics().density)); // default stroke width
        spinnerPaint.setColor(Color.WHITE);

        spinnerGap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width takes whatever the parent offers, while height asks for 200dp. resolveSize keeps
        // that height only if the spec allows it, so an AT_MOST 150px spec yields 150.
        int desiredHeight = (int) (200 * getResources().getDisplayMetrics().density);

        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        float w = getWidth(), h = getHeight();

        float swell = w * 0.15f; // Controls how much the arc expands left/right
        float verticalOffset = (int) (20 * getResources().getDisplayMetrics().density);

        // The oval overhangs each side by 15% of the width and runs from 20dp down to twice the
        // height, so its midline lies below the view. With h = 200px at density 1, the midline
        // sits at (20 + 400) / 2 = 210, just past the bottom edge.
        arcBounds.set(
                -swell,                   // Left: outside view
                verticalOffset,           // Top: offset from the top edge
                w + swell,                // Right: outside view
                h * 2f                    // Bottom: well below view
        );

        arcPath.reset();
        // Sweeping 180° clockwise from 180° traces the oval's upper half, from its left end over
        // the top to its right end.
        arcPath.arcTo(arcBounds, 180, 180, false);
        // These lines close the shape along the bottom edge, so the fill covers everything below
        // the curve.
        arcPath.lineTo(w, h);
        arcPath.lineTo(0, h);
        arcPath.close();


        canvas.drawPath(arcPath, fillPaint);

        if (progress > 0f)
        {
            // Growing the oval by spinnerGap on every side keeps the spinner concentric with the
            // dome and spinnerGap outside it.
            spinnerBounds.set(
                    arcBounds.left - spinnerGap,
                    arcBounds.top - spinnerGap,
                    arcBounds.right + spinnerGap,
                    arcBounds.bottom + spinnerGap
            );

            // A progress of 0.5 sweeps 90°, from the left end up to the top centre.
            canvas.drawArc(spinnerBounds, 180f, 180f * progress, false, spinnerPaint);
        }
    }

    public void setProgress(float p) {
        this.progress = p;
        invalidate();
    }

    public void setFillColor(int color)
    {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setSpinnerColor(int color)
    {
        spinnerPaint.setColor(color);
        invalidate();
    }

    public void setSpinnerWidth(float w)
    {
        spinnerPaint.setStrokeWidth(w);
        invalidate();
    }

    public void setSpinnerGap(float gap)
    {
        this.spinnerGap = gap;
        invalidate();
    }
}
