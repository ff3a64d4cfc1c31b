// Stand-in for an SVG root: o view box, r width, s height.
package w1;

public class T_2 {
    public r.s0_2 o;
    public D_2 r;
    public D_2 s;
}
