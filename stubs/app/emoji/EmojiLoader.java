// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader; source is its Context.
package app.emoji;

import android.content.Context;

public final class EmojiLoader {
    public final Context source;

    public EmojiLoader(Context context) {
        this.source = context.getApplicationContext();
    }
}
