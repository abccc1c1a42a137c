// Stand-in for Flutter's BinaryMessenger.BinaryReply (R8 name a2.g_2).
package a2;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}
