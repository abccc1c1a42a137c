// Stand-in for protobuf-java's MessageLite.Builder (R8 name F1.N2_2).
package F1;

import java.io.IOException;

public interface N2_2 {

    O2_2 a();

    O2_2 m();

    boolean o();

    N2_2 l(j input, V1_2 extensionRegistry) throws IOException;
}
