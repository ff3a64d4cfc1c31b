package protocol;

/**
 * Element of a protocol.
 */
public interface ProtocolElement
{ /* empty */ }
