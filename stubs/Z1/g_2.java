// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (R8 name Z1.g_2).
package Z1;

import android.view.ContentInfo;

public final class g_2 {
    public final ContentInfo a;

    public g_2(ContentInfo info) {
        this.a = info;
    }
}
