// Stand-in: response cache by URL.
package U0;

public class Cache extends java.util.concurrent.ConcurrentHashMap<String, org.json.JSONObject> {
    public void a() {
        clear();
    }
}
