// Stand-in for androidx.fragment's Fragment (R8 name d0.v_2).
package d0;

import android.content.Intent;

public class v_2 {
    public N_2 a;

    public N_2 p() {
        if (a == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return a;
    }

    public void v(int requestCode, int resultCode, Intent data) {
    }
}
