package protocol;

import validation.Checks;

import java.io.Serializable;

/**
 * Represents the protocol version.
 * The protocol version uses the "major.minor" numbering scheme. Major and
 * minor version numbers are integers.
 * <p>
 * Instances of this class are immutable.
 *
 */
public abstract class ProtocolVersion implements Serializable, Cloneable
{
	/**
	 * The name of the protocol.
	 */
	public final String protocol;

	/**
	 * The major version number of the protocol.
	 */
	public final int major;

	/**
	 * The minor version number of the protocol.
	 */
	public final int minor;

	/**
	 * Create an HTTP protocol version designator.
	 *
	 * @param major		the major version number of the protocol
	 * @param minor		the minor version number of the protocol
	 */
	public ProtocolVersion(int major, int minor)
	{
		// The name is fixed here, so every subclass reports "HTTP" whatever its own type.
		this.protocol = "HTTP";

		Checks.checkArgument("Protocol major version", major);
		this.major = major;
		Checks.checkArgument("Protocol minor version", minor);
		this.minor = minor;
	}

	/**
	 * Obtains the clone of this object.
	 *
	 * @return  a clone of this object
	 *
	 * @throws CloneNotSupportedException    in case of a problem
	 */
	public final Object clone()
		throws CloneNotSupportedException
	{
		// All fields are final and immutable, so the clone shares the same values as this
		// instance.
		return super.clone();
	}

	/**
	 * Checks whether this protocol version is equal to another object.
	 * Protocol versions are equal if they have the same protocol name
	 * and the same major and minor version numbers.
	 *
	 * @param obj   the object to compare with, can be <code>null</code>
	 *
	 * @return    <code>true</code> if the argument is the same protocol version,
	 *	      <code>false</code> otherwise
	 */
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// Any ProtocolVersion subclass can match, since only the name and numbers are compared,
		// not the concrete class.
		if (!(obj instanceof ProtocolVersion))
		{
			return false;
		}

		final ProtocolVersion that = (ProtocolVersion) obj;

		return this.protocol.equals(that.protocol)
			&& (this.major == that.major) && (this.minor == that.minor);
	}

	/**
	 * Combines the hash code of the protocol name with the version numbers.
	 *
	 * @return  {@inheritDoc}
	 *
	 * @see java.lang.Object#hashCode()
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public final int hashCode()
	{
		final int hash = this.protocol.hashCode();

		// For 1.1 this is (1 * 100000) ^ 1 = 100001; the major number is spread well away from the
		// minor.
		final int h = (this.major * 100000) ^ this.minor;

		return hash ^ h;
	}

	/**
	 * Converts this protocol version to a string.
	 *
	 * @return   a protocol version string, like "HTTP/1.1"
	 */
	public final String toString()
	{
		// Major 1, minor 0 gives "HTTP/1.0".
		StringBuilder buffer = new StringBuilder();
		buffer.append(this.protocol);
		buffer.append('/');
		buffer.append(Integer.toString(this.major));
		buffer.append('.');
		buffer.append(Integer.toString(this.minor));
		return buffer.toString();
	}


}
