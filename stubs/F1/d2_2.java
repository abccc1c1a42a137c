// Stand-in for protobuf-lite's ExtendableMessage.ExtensionWriter (R8 name F1.d2_2).
package F1;

import java.io.IOException;

public interface d2_2 {
    void b(int fieldNumber, k_2 output) throws IOException;
}
