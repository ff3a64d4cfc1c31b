package protocol;

/**
 * Marker for an element of an HTTP protocol.
 */
public interface ProtocolMarker extends ProtocolElement
{ /* empty */ }
