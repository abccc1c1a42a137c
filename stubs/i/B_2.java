// Stand-in for androidx.appcompat's AppCompatDelegateImpl (R8 name i.B_2).
package i;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public final class B_2 {
    public PopupWindow A;
    public Window p;
    public Runnable B;
    public View z_3;
    public L.O_2 C;
    public l.a_2 y;
    public View E;

    public void H() {
    }
}
