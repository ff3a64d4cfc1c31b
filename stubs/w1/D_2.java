// Stand-in for an SVG length in unit b (1 px ... 9 %).
package w1;

public class D_2 {
    public float value;
    public int b;

    public D_2(float value, int b) { this.value = value; this.b = b; }

    public float a(float dpi) {
        float[] px = {1, 16, 8, dpi, dpi / 2.54f, dpi / 25.4f, dpi / 72, dpi / 6, 1};
        return value * px[b - 1];
    }
}
