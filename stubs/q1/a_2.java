// Stand-in for Glide's options base.
package q1;

import Z0.*;
import android.content.res.Resources;
import b1.n_2;

public class a_2 implements Cloneable {
    public boolean V;
    public h options = new h();
    public Class type;
    public n_2 value;
    public Z0.e key;
    public Resources.Theme theme;
    public int width = -1, height = -1, resourceId;

    public a_2 a(a_2 o) {
        if (o.type != null) type = o.type;
        if (o.value != null) value = o.value;
        if (o.key != null) key = o.key;
        if (o.theme != null) theme = o.theme;
        if (o.width != -1) n(o.width, o.height);
        if (o.resourceId != 0) resourceId = o.resourceId;
        options.putAll(o.options);
        return this;
    }

    public a_2 c_3() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.options = (h) options.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public a_2 i() { V = true; return this; }
    public a_2 d(Class type) { this.type = type; return this; }
    public a_2 e(n_2 value) { this.value = value; return this; }
    public a_2 f(i1.n_2 value) { return s(i1.n_2.g, value); }
    public a_2 s(g_2 option, Object value) { options.put(option, value); return this; }
    public a_2 n(int width, int height) { this.width = width; this.height = height; return this; }
    public a_2 o(int resourceId) { this.resourceId = resourceId; return this; }
    public a_2 t(Z0.e key) { this.key = key; return this; }
    public a_2 v(Resources.Theme theme) { this.theme = theme; return this; }
    /**
     * These return this unchanged, while Glide's chained option calls each record a setting, so
     * whatever option they stand for is lost here.
     */
    public a_2 b() { return this; }
    public a_2 j() { return this; }
    public a_2 k() { return this; }
    public a_2 l() { return this; }
    public a_2 p() { return this; }
    public a_2 u() { return this; }
    public a_2 y() { return this; }
}
