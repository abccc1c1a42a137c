// Stand-in for androidx.appcompat's MenuWrapperICS (R8 name m.B_2).
package m;

import android.content.Context;

public final class B_2 extends com.android.internal.view.menu.MenuBuilder {
    public final m_2 a;

    public B_2(Context context, m_2 menu) {
        super(context);
        this.a = menu;
    }
}
