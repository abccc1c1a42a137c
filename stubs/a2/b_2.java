// Stand-in for Flutter's BinaryMessenger (R8 name a2.b_2).
package a2;

import java.nio.ByteBuffer;

public interface b_2 {
    void send(String channel, ByteBuffer message, g_2 reply);

    void setMessageHandler(String channel, i2.d_2 handler);
}
