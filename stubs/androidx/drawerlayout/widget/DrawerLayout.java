// Stand-in for AndroidX's DrawerLayout: children with a horizontal layout_gravity are drawers,
// hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        c();
    }

    /** The drawer child whose absolute horizontal gravity is that of gravity, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (wanted != 0 && side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Open means only visible here; AndroidX slides drawers in and out with animation and tracks
     * their open state, which this stub does not.
     */
    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes every drawer. */
    public void c() {
        for (int index = 0; index < getChildCount(); index++) {
            if (side(getChildAt(index)) != 0) {
                getChildAt(index).setVisibility(GONE);
            }
        }
    }

    /** Opens the end drawer. */
    public void p() {
        View drawer = e(Gravity.END);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
        }
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity != LayoutParams.UNSPECIFIED_GRAVITY && (side == Gravity.LEFT || side == Gravity.RIGHT) ? side : 0;
    }
}
