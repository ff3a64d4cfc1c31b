// Stand-in: HTTP response.
package U0;

public class i {
    public final int a;
    public final byte[] b;

    public i(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
