// Stand-in: request error.
package U0;

public class p_2 extends Exception {
    public final i a;

    public p_2(i response) {
        super("HTTP " + response.a);
        a = response;
    }

    public p_2(Throwable cause) {
        super(cause.getMessage(), cause);
        a = null;
    }
}
