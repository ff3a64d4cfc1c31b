package protocol;

/**
 * Represents the HTTP protocol version.
 */
public final class HttpVersion extends ProtocolVersion
{
    /** The http version HTTP/1.1. */
    public static final HttpVersion HTTP_1_1;

    static
    {
        new HttpVersion(0, 9);
        new HttpVersion(1, 0);
        HTTP_1_1 = new HttpVersion(1, 1);
    }


    /** Create an HTTP protocol version designator. */
    public HttpVersion(int major, int minor)
    {
        // The superclass fixes the protocol name to "HTTP" for every instance.
        super(major, minor);
    }

}
