// Stand-in for the Nordic scanner's ScanCallbackWrapper: handler is the app's scan callback, settings its scan settings.
package scanner;

import java.util.List;

public final class Dispatcher {
    public final Callback handler;
    public final Settings settings;

    public Dispatcher(Callback handler, long reportDelayMillis) {
        this.handler = handler;
        this.settings = new Settings(reportDelayMillis);
    }

    public void deliver(List results) {
        handler.batch(results);
    }

    // The Nordic ScanCallback: post is onScanResult, batch onBatchScanResults
    public interface Callback {
        void post(int callbackType, Event result);

        void batch(List results);
    }

    public static final class Settings {
        public final long intervalMillis;

        Settings(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }
    }
}
