// Stand-in for a Glide option value.
package i1;

public class n_2 {
    public static final Z0.g_2 g = new Z0.g_2("i1.n_2");
}
