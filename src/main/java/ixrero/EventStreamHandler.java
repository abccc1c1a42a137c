/*
 * onListen keeps the latest sink and replaces any earlier one. onCancel clears it, so callback is
 * null whenever no listener is attached.
 */
package ixrero;

import callbacks.ResultCallback;
import callbacks.StreamHandler;

// Stream handler of one event channel: holds the Dart side's event sink while it listens
public final class EventStreamHandler implements StreamHandler {
    // Set while listened to; DispatchRunnable task 1 hands events to it on the main thread
    public ResultCallback callback;

    @Override
    public void onListen(Object arguments, ResultCallback events) {
        this.callback = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.callback = null;
    }
}
