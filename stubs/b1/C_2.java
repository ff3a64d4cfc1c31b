// Stand-in for a Glide resource.
package b1;

public interface C_2<T> {
    T get();
}
