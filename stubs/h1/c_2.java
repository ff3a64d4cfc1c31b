// Stand-in for a Glide resource.
package h1;

public record c_2<T>(T get) implements b1.C_2<T> {
}
