// Stand-in for androidx.emoji2's EmojiEditableFactory (R8 name b0.a_2).
package b0;

import android.text.Editable;

public final class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static a_2 b;
    public static Class<?> c;
}
