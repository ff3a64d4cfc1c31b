// Stand-in: success listener.
package U0;

public interface n_2 {
    void e(org.json.JSONObject response);
}
