// Stand-in for protobuf-java's ByteString (R8 name F1.i_2).
package F1;

import com.google.protobuf.Internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class i_2 {

    public static final i_2 g = new i_2(Internal.EMPTY_BYTE_ARRAY);

    public final byte[] f;

    i_2(byte[] bytes) {
        f = bytes;
    }

    public static i_2 copyFrom(byte[] bytes) {
        return new i_2(bytes.clone());
    }

    public boolean isEmpty() {
        return f.length == 0;
    }

    public byte a(int index) {
        return f[index];
    }

    public int size() {
        return f.length;
    }

    public String k() {
        return new String(f, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Arrays.equals(f, ((i_2) other).f);
    }

    @Override
    public int hashCode() {
        return Internal.hashCode(f);
    }
}
