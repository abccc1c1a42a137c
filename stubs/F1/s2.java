// Stand-in for protobuf-java's GeneratedMessage (R8 name F1.s2).
package F1;

import com.google.protobuf.CodedOutputStream;

public abstract class s2 implements c_2 {

    protected int e;
    protected int f = -1;
    public final t3_2 g;

    protected s2() {
        g = t3_2.EMPTY;
    }

    protected s2(b2_2 builder) {
        g = new t3_2(builder.unknown.builder.build());
    }

    public static boolean C(Object value) {
        return value instanceof String ? ((String) value).isEmpty() : ((i_2) value).isEmpty();
    }

    public static int y(int fieldNumber, Object value) {
        return value instanceof String
                ? CodedOutputStream.computeStringSize(fieldNumber, (String) value)
                : k_2.G(fieldNumber, (i_2) value);
    }

    public static void E(k_2 output, int fieldNumber, Object value) throws l_2 {
        if (value instanceof String) {
            output.writeString(fieldNumber, (String) value);
        } else {
            output.S(fieldNumber, (i_2) value);
        }
    }

    public abstract q2_2 B();

    public abstract a_2 f();

    public abstract a_2 s();

    public abstract a_2 t(f3_2 parent);

    public abstract a_2 u();

    public abstract c_2 e();

    public abstract V2_2 n();

    public byte[] v() {
        byte[] result = new byte[b()];
        k_2 output = new k_2(CodedOutputStream.newInstance(result));
        try {
            j(output);
        } catch (l_2 e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        output.stream.checkNoSpaceLeft();
        return result;
    }

    // Reached only for another message class, whose fields cannot be compared without descriptors.
    @Override
    public boolean equals(Object other) {
        // Unlike protobuf's AbstractMessage.equals, set field values are not compared, only class
        // and unknown fields.
        return other == this
                || other != null && other.getClass() == getClass() && g.equals(((s2) other).g);
    }
}
