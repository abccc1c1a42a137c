// Stand-in for Flutter's KeyboardManager.Responder (R8 name Y1.E_2).
package Y1;

import android.view.KeyEvent;

public interface E_2 {
    void d(KeyEvent event, F1.S2_2 callback);
}
