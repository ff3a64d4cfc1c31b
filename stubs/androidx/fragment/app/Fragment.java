// Stand-in for AndroidX's Fragment: the platform Fragment under the short names the app calls.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    public final Context I() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context i() {
        return getContext();
    }

    public final android.app.Activity g() {
        return getActivity();
    }

    public final boolean o() {
        return isAdded();
    }

    public final String l(int resId) {
        return getString(resId);
    }
}
