// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback (R8 name l0.K_2).
package l0;

import android.view.View;

public interface K_2 {
    View k(int index);

    int n();

    int o();

    int s(View view);

    int z(View view);
}
