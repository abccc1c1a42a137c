// Stand-in for protobuf-java's AbstractParser (R8 name F1.d_2).
package F1;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class d_2 implements V2_2 {

    public static final V1_2 a = new V1_2();

    public abstract Object a(j input, V1_2 extensionRegistry) throws A2_2;

    public Object d(byte[] data, V1_2 extensionRegistry) throws A2_2 {
        j input = j.d(data, 0, data.length, false);
        O2_2 message = (O2_2) a(input, extensionRegistry);
        try {
            input.stream.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            // Unlike protobuf, the partial message is not attached here.
            throw new A2_2(e.getMessage(), null);
        }
        if (!message.o()) {
            throw a_2.B(message).a();
        }
        return message;
    }
}
