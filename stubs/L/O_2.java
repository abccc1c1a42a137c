// Stand-in for androidx.core's ViewPropertyAnimatorCompat (R8 name L.O_2).
package L;

import android.animation.Animator;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class O_2 {
    public static final WeakHashMap<View, O_2> a = new WeakHashMap<>();
    private final WeakReference<View> b;

    private O_2(View view) {
        this.b = new WeakReference<>(view);
    }

    public static O_2 a(View view) {
        O_2 animator = a.get(view);
        if (animator == null) {
            animator = new O_2(view);
            a.put(view, animator);
        }
        return animator;
    }

    /**
     * androidx's ViewPropertyAnimatorCompat.alpha returns the animator so calls can be chained;
     * this stub returns nothing.
     */
    public void a(float value) {
        View view = b.get();
        if (view != null) {
            view.animate().alpha(value);
        }
    }

    public void b() {
        View view = b.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void d(Animator.AnimatorListener listener) {
        View view = b.get();
        if (view != null) {
            view.animate().setListener(listener);
        }
    }
}
