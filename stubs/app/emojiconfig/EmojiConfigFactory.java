// Stand-in for emoji2's DefaultEmojiCompatConfig: finds a system emoji font provider, or returns null.
package app.emojiconfig;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import app.emoji.EmojiConfig;
import app.emoji.FontMetadataLoader;

public final class EmojiConfigFactory {
    public static EmojiConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // emoji2's DefaultEmojiCompatConfig also builds a FontRequest with the provider's
                // signing certificates, and this stub does not.
                return new EmojiConfig(new FontMetadataLoader(provider));
            }
        }
        return null;
    }
}
