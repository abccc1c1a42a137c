// Stand-in for Flutter's KeyboardManager.CharacterCombiner (R8 name Y1.D_2).
package Y1;

import android.view.KeyCharacterMap;

public final class D_2 {
    private int a;

    public char a(int codePoint) {
        char character = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int plain = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            a = a != 0 ? KeyCharacterMap.getDeadChar(a, plain) : plain;
        } else if (a != 0) {
            int combined = KeyCharacterMap.getDeadChar(a, codePoint);
            if (combined > 0) {
                character = (char) combined;
            }
            a = 0;
        }
        return character;
    }
}
