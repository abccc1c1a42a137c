// Stand-in for protobuf-java's Internal (R8 name F1.y2_2).
package F1;

import com.google.protobuf.Internal;

public final class y2_2 {

    public static final byte[] c = Internal.EMPTY_BYTE_ARRAY;

    public static int a(boolean value) {
        return Internal.hashBoolean(value);
    }

    public static int b(long value) {
        return Internal.hashLong(value);
    }
}
