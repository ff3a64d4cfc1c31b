// Stand-in for a Glide URL model.
package Y0;

public record d_2(String url) {
    public String toString() { return url; }
}
