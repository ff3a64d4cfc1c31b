// Stand-in: the app's backend, one account on 127.0.0.1 (port 8080 unless an argument says
// otherwise), serving stubs/api/data.json and stubs/api/logos.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    public HttpServer server;
    public JSONObject data;
    public String url;
    public boolean signedIn = true;

    public static JSONObject loadData() throws IOException {
        try {
            return new JSONObject(Files.readString(Path.of("stubs/api/data.json")));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static ApiServer start(int port, JSONObject data) throws IOException {
        ApiServer api = new ApiServer();
        api.data = data;
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api.url = "http://127.0.0.1:" + api.server.getAddress().getPort() + "/";
        api.server.createContext("/", api::handle);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, loadData()).url);
    }

    void handle(HttpExchange x) throws IOException {
        String route = x.getRequestMethod() + " " + x.getRequestURI().getPath();
        Path logo = Path.of("stubs/api" + x.getRequestURI().getPath());
        int code = 200;
        Object body = Map.of();
        try {
            if (route.matches("GET /logos/\\w+\\.svg") && Files.exists(logo)) {
                body = Files.readAllBytes(logo);
            } else if (route.equals("POST /logout")) {
                body = Map.of("status", signedIn);
                signedIn = false;
            } else if (!route.matches("GET /(dashboard|history)")) {
                code = 404;
            } else if (!signedIn) {
                code = 401;
                body = Map.of("message", "Unauthenticated.", "errors", Map.of("session", "Your session has expired. Please log in again."));
            } else if (route.endsWith("history")) {
                body = Map.of("history", data.getJSONArray("history"));
            } else {
                JSONObject dashboard = new JSONObject();
                for (String k : "notice rate_notice balance policy_url terms_url".split(" ")) {
                    dashboard.put(k, data.getString(k));
                }
                JSONArray in = data.getJSONArray("mobile_banking"), out = new JSONArray();
                for (int n = 0; n < in.length(); n++) {
                    JSONObject bank = in.getJSONObject(n);
                    out.put(new JSONObject().put("service", bank.getString("service")).put("logo", url + "logos/" + bank.getString("logo")));
                }
                body = dashboard.put("mobile_banking", out);
            }
        } catch (JSONException e) {
            code = 500;
            body = Map.of("message", e.getMessage());
        }
        byte[] bytes = body instanceof byte[] svg ? svg : JSONObject.wrap(body).toString().getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", body == bytes ? "image/svg+xml" : "application/json; charset=utf-8");
        x.sendResponseHeaders(code, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
