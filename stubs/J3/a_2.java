// Stand-in for appcompat's action-mode fade-out listener (R8-merged lambda class J3.a_2).
package J3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class a_2 extends AnimatorListenerAdapter {
    private final Object a;
    private final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        i.B_2 delegate = (i.B_2) ((io.sentry.k1_2) a).g;
        delegate.z_3.setVisibility(View.GONE);
        if (delegate.A != null) {
            delegate.A.dismiss();
        }
        delegate.C.d(null);
        delegate.C = null;
        L.B_2.c(delegate.E);
    }
}
