// Stand-in for protobuf-java's AbstractMessage.Builder (R8 name F1.a_2).
package F1;

import java.io.IOException;

public abstract class a_2 implements N2_2 {

    public static u3_2 B(O2_2 message) {
        return new u3_2();
    }

    public abstract c_2 q();

    public abstract c_2 r();

    public abstract c_2 e();

    public abstract a_2 u_4(j input, V1_2 extensionRegistry) throws IOException;

    public abstract void x(j input, V1_2 extensionRegistry) throws IOException;

    public abstract a_2 w(c_2 other);
}
