// Stand-in for Glide request options.
package q1;

public class e extends a_2 {
}
