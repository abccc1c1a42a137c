// Stand-in for androidx.profileinstaller's delayed write (an R8-merged lambda class, id 1).
package util;

import android.content.Context;

public final class Starter implements Runnable {
    public final Context context;
    public final int kind;

    public Starter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // Writes the baseline profile; the stand-in ships none, so there is nothing to write
    @Override
    public void run() {
    }
}
