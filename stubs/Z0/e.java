// Stand-in for a Glide key.
package Z0;

public interface e {
}
