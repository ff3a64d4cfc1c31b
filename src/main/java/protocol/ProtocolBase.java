package protocol;

import java.io.Serializable;

/**
 * An abstract protocol base that is cloneable and serializable.
 */
abstract public class ProtocolBase implements Cloneable, Serializable
{
}
