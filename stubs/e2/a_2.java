// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding (R8 name e2.a_2).
package e2;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final i2.f_2 b;

    public a_2(Context context, i2.f_2 messenger) {
        a = context;
        b = messenger;
    }
}
