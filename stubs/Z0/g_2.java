// Stand-in for a Glide option key.
package Z0;

public record g_2(String name) {
}
