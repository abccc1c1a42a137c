// Stand-in for Flutter's BinaryMessenger (R8 name i2.f_2): one end of an in-memory pair; what
// one end sends reaches the handler the other end keeps under that channel name.
package i2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class f_2 implements a2.b_2 {
    public final Map<String, d_2> a = new HashMap<>();
    public final f_2 b;

    public f_2() {
        b = new f_2(this);
    }

    private f_2(f_2 peer) {
        b = peer;
    }

    @Override
    public void send(String channel, ByteBuffer message, a2.g_2 reply) {
        d_2 handler = b.a.get(channel);
        if (handler != null) {
            // The handler runs synchronously on the sender's thread, unlike Flutter, which
            // delivers messages asynchronously.
            handler.s(message, reply);
        } else if (reply != null) {
            reply.a(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, d_2 handler) {
        if (handler == null) {
            a.remove(channel);
        } else {
            a.put(channel, handler);
        }
    }
}
