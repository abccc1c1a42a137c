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
// connection queue; kind 3: an event channel.
public final class j2_2 implements i2.d_2, ResultCallback {
    // The codec of kind 3
    public static final i2.v_2 i = i2.v_2.a;

    public final Object f;
    public final Object g;
    public final Object h;
    // Kind 0: listener told after each change; kind 3: the stream handler
    public Object e;

    // Kind 0: map keyed by serial number; each change publishes the entries, mapped and encoded, to channel
    public j2_2(EventStreamHandler channel, Function1 mapper) {
        this.f = new LinkedHashMap();
        this.g = channel;
        this.h = mapper;
    }

    // Kind 1: h holds the receivers and g their connection states
    public j2_2(EventStreamHandler storeChannel, EventStreamHandler receiverStatesChannel,
            EventStreamHandler managedReceiversChannel) {
        this.f = storeChannel;
        this.g = new j2_2(receiverStatesChannel, ReceiverMapper.DEVICE_STATE);
        this.h = new j2_2(managedReceiversChannel, ReceiverMapper.RECEIVER_DEVICE_INFO);
    }

    // Kind 2: h holds the queued connections by serial number
    public j2_2(FlutterBindings bindings, j2_2 receiverStore) {
        this.f = bindings;
        this.g = receiverStore;
        this.h = new LinkedHashMap();
    }

    // Kind 3: the event channel called name on messenger
    public j2_2(i2.f_2 messenger, String name) {
        this.f = messenger;
        this.g = name;
        this.h = i;
    }

    public final void p0(Function1 change) {
        change.invoke(f);
        ArrayList encoded = new ArrayList();
        for (Object entry : ((LinkedHashMap) f).entrySet()) {
            encoded.add(((s2) ((Function1) h).invoke(entry)).v());
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(1, g, encoded));
        Object listener = e;
        if (listener != null) {
            ((Function1) listener).invoke(f);
        }
    }

    public final void J(BluetoothReceiver receiver) {
        receiver.store = this;
        ((j2_2) h).p0(receivers -> {
            ((Map) receivers).put(receiver.deviceInfo.getDeviceId(), receiver);
            return Unit.INSTANCE;
        });
    }

    public final void I(String serialNumber, h2.r_2 result) {
        LinkedHashMap queue = (LinkedHashMap) h;
        QueuedConnection connection = (QueuedConnection) queue.get(serialNumber);
        if (connection == null) {
            connection = new QueuedConnection();
            queue.put(serialNumber, connection);
        }
        connection.results.add(result);
    }

    public final void l0(StreamHandler handler) {
        e = handler;
        ((i2.f_2) f).setMessageHandler((String) g, handler == null ? null : this);
    }

    // Kind 3: a listen or cancel call from Flutter
    @Override
    public final void s(ByteBuffer message, a2.g_2 reply) {
        i2.m_2 call = ((i2.v_2) h).c(message);
        StreamHandler handler = (StreamHandler) e;
        if ("listen".equals(call.a)) {
            handler.onListen(call.b, this);
        } else if ("cancel".equals(call.a)) {
            handler.onCancel(call.b);
        } else {
            reply.a(null);
            return;
        }
        reply.a(((i2.v_2) h).encodeSuccessEnvelope(null));
    }

    // Kind 3: the event sink given to the stream handler
    @Override
    public final void onResult(Object event) {
        ((i2.f_2) f).send((String) g, ((i2.v_2) h).encodeSuccessEnvelope(event), null);
    }
}
