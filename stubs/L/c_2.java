// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (R8 name L.c_2).
package L;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 a();

    void e(Bundle extras);

    void f(Uri linkUri);

    void i(int flags);
}
