// Stand-in: one request queue per app.
package C;

import U0.l_2;

public final class i {
    static Object app;
    static l_2 queue;

    public static synchronized l_2 t(android.content.Context context) {
        if (context.getApplicationContext() != app) {
            app = context.getApplicationContext();
            queue = new l_2();
        }
        return queue;
    }
}
