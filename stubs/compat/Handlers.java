// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer.Handler28Impl.
package compat;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
