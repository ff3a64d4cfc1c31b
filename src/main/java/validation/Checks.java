/*
 * A static argument check that passes non-negative ints through and rejects negatives.
 */
package validation;

/**
 * Argument checks.
 */
public final class Checks
{
    private Checks()
    {
    }

    /**
     * Returns value when it is not negative.
     *
     * @throws IllegalArgumentException when value is below 0
     */
    public static int checkArgument(String name, int value)
    {
        // Zero passes; checkArgument("size", -1) throws with the message "size may not be
        // negative".
        if (value < 0)
        {
            throw new IllegalArgumentException(name + " may not be negative");
        }
        return value;
    }
}
