// Stand-in for androidx's FragmentStore merged with appcompat's
// SupportActionModeWrapper.CallbackWrapper (R8 name T.m_2).
package T;

import android.content.Context;
import java.util.HashMap;

public final class m_2 {
    public final HashMap<String, d0.v_2> b = new HashMap<>();
    public Object e;
    public Object f;
    public Object h;

    public m_2() {
    }

    public m_2(Context context, android.view.ActionMode.Callback callback) {
        this.e = callback;
        this.f = context;
        this.h = new r.k_2<Object, Object>();
    }

    public d0.v_2 x(String who) {
        return b.get(who);
    }

    public android.view.ActionMode y(l.a_2 mode) {
        // Appcompat wraps the mode in a cached SupportActionModeWrapper, but this stub returns the
        // mode itself.
        return mode;
    }
}
