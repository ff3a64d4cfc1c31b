// Stand-in for a Glide decoder.
package Z0;

public interface j_2<T, Z> {
    boolean a(T source, h options);

    b1.C_2<Z> b(T source, int width, int height, h options) throws java.io.IOException;
}
