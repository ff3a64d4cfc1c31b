// Stand-in for AndroidX's CardView: a FrameLayout with a rounded white background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    /**
     * This stub resets the background to plain white; AndroidX keeps the card's colour.
     */
    public void setRadius(float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius);
        setBackground(background);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
