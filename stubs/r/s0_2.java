// Stand-in for an SVG view box size.
package r;

public class s0_2 {
    public float d;
    public float e;

    public s0_2(float d, float e) { this.d = d; this.e = e; }
}
