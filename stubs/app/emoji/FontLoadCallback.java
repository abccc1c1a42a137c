// Stand-in for the metadata callback emoji2's background loader passes to the font loader.
package app.emoji;

import app.loading.MetadataLoadListener;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoadCallback {
    public final MetadataLoadListener listener;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(MetadataLoadListener listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            listener.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
