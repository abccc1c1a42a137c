// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler (R8 name i2.d_2).
package i2;

import java.nio.ByteBuffer;

public interface d_2 {
    void s(ByteBuffer message, a2.g_2 reply);
}
