// Stand-in: JSON request; method 0 GET, 1 POST.
package V0;

import U0.m_2;
import U0.n_2;

public class e {
    public int method;
    public String url;
    public org.json.JSONObject body;
    public n_2 listener;
    public m_2 errorListener;
    public boolean R = true;

    public e(int method, String url, org.json.JSONObject body, n_2 listener, m_2 errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
