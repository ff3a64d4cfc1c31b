// Stand-in for Glide options, by key.
package Z0;

public class h extends java.util.HashMap<g_2, Object> {
}
