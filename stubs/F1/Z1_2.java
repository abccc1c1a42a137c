// Stand-in for protobuf-lite's FieldSet (R8 name F1.Z1_2).
package F1;

import java.io.IOException;

public final class Z1_2 {
    public final g3_2 a = new g3_2();
    public boolean c;

    /**
     * Picks encoding by value class; protobuf uses declared field type.
     */
    public static void q(E1_2 descriptor, Object value, k_2 output) throws IOException {
        int number = descriptor.h.j;
        if (value instanceof Integer) {
            output.W(number, (Integer) value);
        } else if (value instanceof Long) {
            output.e0(number, (Long) value);
        } else if (value instanceof Boolean) {
            output.R(number, (Boolean) value);
        } else {
            output.S(number, (i_2) value);
        }
    }
}
