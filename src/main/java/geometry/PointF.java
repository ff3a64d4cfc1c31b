package geometry;

/**
 * Immutable value class for capturing 2D points in {@code float} precision.
 */
public final class PointF
{
    /** The X coordinate of the point. */
    public final float x;
    /** The Y coordinate of the point. */
    public final float y;

    /**
     * Constructs a point at the specified float-valued coordinates.
     *
     * @param x The X coordinate of the point.
     * @param y The Y coordinate of the point.
     */
    public PointF(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity is checked only after the null check; either order gives the same result.
        if (obj == null)
        {
            return false;
        }

        if (this == obj)
        {
            return true;
        }

        return obj instanceof PointF && (x == ((PointF) obj).x) && (y == ((PointF) obj).y);
    }

    @Override
    public final int hashCode()
    {
        // XOR of the bit patterns, so mirrored points such as (1,2) and (2,1) share a hash code.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public final String toString()
    {
        // A point (1.5, 2.0) renders as "1.5x2.0".
        return x + "x" + y;
    }
}
