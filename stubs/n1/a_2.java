// Stand-in for a Glide transcoder.
package n1;

public interface a_2<Z, R> {
    b1.C_2<R> a(b1.C_2<Z> toTranscode, Z0.h options);
}
