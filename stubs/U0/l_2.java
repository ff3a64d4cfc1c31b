// Stand-in: the request queue. Sends on worker threads with HttpURLConnection and delivers on the
// main looper; successful GETs whose R is set are kept in the cache e.
package U0;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.A_2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class l_2 {
    public final Cache e = new Cache();
    final Handler main = new Handler(Looper.getMainLooper());
    final Executor pool = Executors.newCachedThreadPool(new A_2("network"));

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
            HttpURLConnection c = (HttpURLConnection) new URL(r.url).openConnection();
            c.setRequestMethod(r.method == 1 ? "POST" : "GET");
            c.setRequestProperty("Accept", "application/json");
            if (r.method == 1 && r.body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(r.body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status / 100 == 2 ? c.getInputStream() : c.getErrorStream();
            byte[] b = in == null ? new byte[0] : in.readAllBytes();
            if (status / 100 != 2) {
                throw new p_2(new i(status, b));
            }
            JSONObject json = new JSONObject(new String(b, StandardCharsets.UTF_8));
            if (r.method == 0 && r.R) {
                e.put(r.url, json);
            }
            main.post(() -> r.listener.e(json));
        } catch (Exception x) {
            main.post(() -> r.errorListener.f(x instanceof p_2 p ? p : new p_2(x)));
        }
    }
}
