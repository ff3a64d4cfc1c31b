// Stand-in for a Glide option value.
package b1;

public class n_2 {
}
