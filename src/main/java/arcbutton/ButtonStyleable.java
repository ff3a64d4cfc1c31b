/*
 * Exposes the semi-curved button's styleable attribute array under one public name; the private
 * constructor keeps the holder from being instantiated.
 */
package arcbutton;

import com.renlazo.semicurvedbutton.R;

/**
 * Attributes of the semi-curved Button, sorted by id: 0 arcColor, 1 buttonIcon, 2 buttonText,
 * 3 holdDuration, 4 iconSize, 5 iconTint, 6 spinnerColor, 7 spinnerWidth, 8 textColor, 9 textSize.
 */
public final class ButtonStyleable
{
    public static final int[] ATTRS = R.styleable.SemiCurvedButton;

    private ButtonStyleable()
    {
    }
}
