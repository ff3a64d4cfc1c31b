// Stand-in for an SVG parse error.
package w1;

public class B0_2 extends Exception {
    public B0_2(Throwable cause) { super(cause); }
}
