// Stand-in: request queue.
package U0;

import org.json.JSONObject;

public class l_2 {
    public final Cache e = new Cache();
    final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    final java.util.concurrent.Executor pool = java.util.concurrent.Executors.newCachedThreadPool(new com.google.common.util.concurrent.A_2("network"));

    public void a(V0.e r) {
        JSONObject hit = r.method == 0 && r.R ? e.get(r.url) : null;
        if (hit != null) {
            main.post(() -> r.listener.e(hit));
        } else {
            pool.execute(() -> send(r));
        }
    }

    void send(V0.e r) {
        try {
            var c = (java.net.HttpURLConnection) new java.net.URL(r.url).openConnection();
            c.setRequestMethod(r.method == 1 ? "POST" : "GET");
            c.setRequestProperty("Accept", "application/json");
            if (r.method == 1 && r.body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (var out = c.getOutputStream()) {
                    out.write(r.body.toString().getBytes("UTF-8"));
                }
            }
            int status = c.getResponseCode();
            var in = status / 100 == 2 ? c.getInputStream() : c.getErrorStream();
            byte[] b = in == null ? new byte[0] : in.readAllBytes();
            if (status / 100 != 2) {
                throw new p_2(new i(status, b));
            }
            JSONObject json = new JSONObject(new String(b, "UTF-8"));
            if (r.method == 0 && r.R) {
                e.put(r.url, json);
            }
            main.post(() -> r.listener.e(json));
        } catch (Exception x) {
            main.post(() -> r.errorListener.f(x instanceof p_2 p ? p : new p_2(x)));
        }
    }
}
