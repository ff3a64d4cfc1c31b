/*
 * Holds ModernButton's styleable attribute array under a public name; it cannot be instantiated.
 */
package progressbutton;

import com.zenvato.modernbutton.R;

/**
 * Attributes of ModernButton, sorted by id: 0 iconBackground, 1 iconSrc, 2 progressDrawable.
 */
public final class ModernButtonStyleable
{
    public static final int[] ATTRS = R.styleable.ModernButton;

    private ModernButtonStyleable()
    {
    }
}
