// Stand-in: error listener.
package U0;

public interface m_2 {
    void f(p_2 error);
}
