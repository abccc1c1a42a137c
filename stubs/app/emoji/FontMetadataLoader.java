// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
package app.emoji;

import android.content.pm.ProviderInfo;

import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    // The emoji font provider found on the device
    public final ProviderInfo provider;

    public FontMetadataLoader(ProviderInfo provider) {
        this.provider = provider;
    }

    // Fetching the font needs the platform's fonts contract, which the stand-in does not have
    public void load(FontLoadCallback callback) {
        synchronized (lock) {
            // An unset executor throws here, while emoji2's loader creates a background executor
            // when none is set.
            executor.execute(() -> callback.onFailed(
                    new IllegalStateException("Cannot fetch font from " + provider.authority)));
        }
    }
}
