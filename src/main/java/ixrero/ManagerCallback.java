/*
 * Becomes the listener of the receiver store's states as soon as it is constructed. Each
 * invocation walks the connection queue against the latest states map. An entry either stays
 * queued or is removed and has every stored reply answered: with deviceInfo.v() when Connected, or
 * with error "106" when Disconnected during Connecting.
 */
package ixrero;

import android.util.Log;

import app.device.ConnectionState;
import app.model.QueuedConnection;
import app.model.QueuedConnectionState;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

// Kind 0 watches the receivers' connection states and answers the queued connect calls
public final class ManagerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BluetoothReceiverPlugin plugin;

    // Registers itself on the store of connection states
    public ManagerCallback(BluetoothReceiverPlugin plugin, int kind) {
        super(1);
        this.plugin = plugin;
        // Assigning the listener overwrites any previous one, so only the most recently built
        // ManagerCallback receives updates.
        plugin.receiverStore.states.listener = this;
    }

    /**
     * arg is the map of serial number to ConnectionState. Queued calls are answered with the
     * receiver's encoded status once it is Connected, or with an error when it disconnects while
     * connecting.
     */
    @Override
    public final Object invoke(Object arg) {
        Map states = (Map) arg;
        Iterator<Map.Entry<String, QueuedConnection>> entries = plugin.connectionQueue.queue.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, QueuedConnection> entry = entries.next();
            QueuedConnection connection = entry.getValue();
            Object state = states.get(entry.getKey());
            // Entries are skipped when there is no state yet (null), when the state is Connecting,
            // or when it is Disconnected while still WaitingForAdvertisement. For example, a
            // receiver that drops before its advertisement is seen stays queued.
            if (state != ConnectionState.Connected
                    && (state != ConnectionState.Disconnected || connection.state != QueuedConnectionState.Connecting)) {
                continue;
            }
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the queue map.
            entries.remove();
            // For a Connected entry, a receiver must be stored under the same key. Otherwise
            // answering its replies throws NullPointerException.
            BluetoothReceiver receiver = (BluetoothReceiver) plugin.receiverStore.receivers.entries.get(entry.getKey());
            for (i2.o_2 result : connection.results) {
                if (state == ConnectionState.Connected) {
                    result.b(receiver.deviceInfo.v());
                } else {
                    result.a("106", "Failed to connect to receiver", null);
                }
            }
            Log.v("ConnectionQueue", "Answered queued connection to " + entry.getKey() + ": " + state);
        }
        return Unit.INSTANCE;
    }
}
