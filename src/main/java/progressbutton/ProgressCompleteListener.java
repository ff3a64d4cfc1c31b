/*
 * Callback that ProgressTouchListener calls once the bar reaches its maximum.
 */
package progressbutton;

/**
 * Called when a ModernButton has been held until its progress is full.
 */
public interface ProgressCompleteListener
{
    void onProgressComplete();
}
