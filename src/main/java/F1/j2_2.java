// R8-merged class F1.j2_2: the plug-in's keyed stores, its receiver store and connection queue, and the Flutter event channel.
package F1;

import android.os.Handler;
import android.os.Looper;

import app.model.QueuedConnection;
import app.plugin.FlutterBindings;
import app.tasks.DispatchRunnable;

import callbacks.ResultCallback;
import callbacks.StreamHandler;

import ixrero.BluetoothReceiver;
import ixrero.EventStreamHandler;
import ixrero.ReceiverMapper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0: a keyed store that publishes its entries; kind 1: the receiver store; kind 2: the
// connection queue; kind 3: an event channel. Each kind sets only its own fields.
public final class j2_2 implements i2.d_2, ResultCallback {
    // The codec of kind 3
    public static final i2.v_2 CODEC = i2.v_2.a;

    // Kind 0: the entries by serial number, the channel each change publishes them to, the mapper
    // from an entry to its message, and the listener told after each change. Kind 1 keeps its
    // own channel here too but publishes nothing to it.
    public LinkedHashMap entries;
    public EventStreamHandler channel;
    public Function1 mapper;
    /**
     * Null until assigned; update checks for null, so a store with no listener only publishes.
     */
    public Function1 listener;

    // Kind 1: the keyed stores of the connection states and of the receivers
    public j2_2 states;
    public j2_2 receivers;

    // Kind 2: the queued connections by serial number, the bindings a new receiver is bound on,
    // and the receiver store it is added to
    public LinkedHashMap<String, QueuedConnection> queue;
    public FlutterBindings flutterBindings;
    public j2_2 receiverStore;

    // Kind 3: the messenger, the channel name and the stream handler of listen and cancel calls
    public i2.f_2 messenger;
    public String name;
    public StreamHandler handler;

    // Kind 0: each change publishes the entries, mapped and encoded, to channel
    public j2_2(EventStreamHandler channel, Function1 mapper) {
        // Insertion-ordered, so the published list keeps the order in which serial numbers were
        // first added, and replacing a key keeps its place.
        this.entries = new LinkedHashMap();
        this.channel = channel;
        this.mapper = mapper;
    }

    // Kind 1
    public j2_2(EventStreamHandler storeChannel, EventStreamHandler receiverStatesChannel,
            EventStreamHandler managedReceiversChannel) {
        this.channel = storeChannel;
        // The two inner stores hold the entries and publish them: states mapped with DEVICE_STATE
        // and receivers with RECEIVER_DEVICE_INFO.
        this.states = new j2_2(receiverStatesChannel, ReceiverMapper.DEVICE_STATE);
        this.receivers = new j2_2(managedReceiversChannel, ReceiverMapper.RECEIVER_DEVICE_INFO);
    }

    // Kind 2
    public j2_2(FlutterBindings bindings, j2_2 receiverStore) {
        this.flutterBindings = bindings;
        this.receiverStore = receiverStore;
        this.queue = new LinkedHashMap<>();
    }

    // Kind 3: the event channel called name on messenger
    public j2_2(i2.f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    // Kind 0: applies change to the entries, then publishes them and tells the listener
    public final void update(Function1 change) {
        // change mutates the map in place and its return value is ignored; the list below is built
        // on the calling thread right after the change.
        change.invoke(entries);
        ArrayList encoded = new ArrayList();
        for (Object entry : entries.entrySet()) {
            // mapper gets each Map.Entry, not only the value, and must return an s2 whose v()
            // result goes into the list.
            encoded.add(((s2) mapper.invoke(entry)).v());
        }
        // Only the sending moves to the main thread; the listener below runs on the calling
        // thread, so it can run before the posted list is sent.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, channel, encoded));
        if (listener != null) {
            listener.invoke(entries);
        }
    }

    // Kind 1: stores the receiver under its serial number and keeps this store in it
    public final void add(BluetoothReceiver receiver) {
        // Set before the update, so the receiver already points at this store when the receivers
        // listener runs.
        receiver.store = this;
        receivers.update(bySerial -> {
            ((Map) bySerial).put(receiver.deviceInfo.getDeviceId(), receiver);
            return Unit.INSTANCE;
        });
    }

    // Kind 2: queues result until the receiver with serialNumber connects
    public final void enqueue(String serialNumber, i2.o_2 result) {
        // Results for one serial number pile up in call order; the queue entry is made on first
        // use, so repeated calls share one QueuedConnection.
        QueuedConnection connection = queue.get(serialNumber);
        if (connection == null) {
            connection = new QueuedConnection();
            queue.put(serialNumber, connection);
        }
        connection.results.add(result);
    }

    // Kind 3: a null handler removes the channel's message handler
    public final void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
        // this is registered as the message handler, so incoming listen and cancel calls reach
        // s().
        messenger.setMessageHandler(name, handler == null ? null : this);
    }

    // Kind 3: a listen or cancel call from Flutter
    @Override
    public final void s(ByteBuffer message, a2.g_2 reply) {
        i2.m_2 call = CODEC.c(message);
        if ("listen".equals(call.a)) {
            // this is passed as the event sink: each event the handler reports through onResult
            // goes back on the same channel name.
            handler.onListen(call.b, this);
        } else if ("cancel".equals(call.a)) {
            handler.onCancel(call.b);
        } else {
            // An unknown method gets a null reply instead of an encoded envelope and returns
            // before the success reply.
            reply.a(null);
            return;
        }
        // Both listen and cancel are answered with a success envelope carrying null.
        reply.a(CODEC.encodeSuccessEnvelope(null));
    }

    // Kind 3: the event sink given to the stream handler
    @Override
    public final void onResult(Object event) {
        // Each event is wrapped in a success envelope; the null callback means no reply is
        // awaited.
        messenger.send(name, CODEC.encodeSuccessEnvelope(event), null);
    }
}
