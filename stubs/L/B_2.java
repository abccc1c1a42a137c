// Stand-in for androidx.core's ViewCompat insets helper (R8 name L.B_2).
package L;

import android.view.View;

public final class B_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
