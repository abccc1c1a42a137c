// Stand-in for protobuf-java's CodedOutputStream (R8 name F1.k_2).
package F1;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Each write turns any IOException from the wrapped stream into l_2, while protobuf's
 * CodedOutputStream throws OutOfSpaceException only when a fixed array runs out and passes other
 * IOExceptions on unchanged.
 */
public final class k_2 {

    final CodedOutputStream stream;

    k_2(CodedOutputStream stream) {
        this.stream = stream;
    }

    public static int F(int fieldNumber) {
        return CodedOutputStream.computeBoolSize(fieldNumber, false);
    }

    public static int G(int fieldNumber, i_2 value) {
        return CodedOutputStream.computeByteArraySize(fieldNumber, value.f);
    }

    public static int H(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int I(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int K(int fieldNumber, O2_2 message) {
        int size = message.b();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int M(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int N(int fieldNumber, int value) {
        return CodedOutputStream.computeUInt32Size(fieldNumber, value);
    }

    public static int O(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int P(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public void R(int fieldNumber, boolean value) throws l_2 {
        try { stream.writeBool(fieldNumber, value); } catch (IOException e) { throw new l_2(e); }
    }

    public void S(int fieldNumber, i_2 value) throws l_2 {
        try { stream.writeByteArray(fieldNumber, value.f); } catch (IOException e) { throw new l_2(e); }
    }

    public void U(int value) throws l_2 {
        try { stream.writeFixed32NoTag(value); } catch (IOException e) { throw new l_2(e); }
    }

    public void W(int fieldNumber, int value) throws l_2 {
        try { stream.writeInt32(fieldNumber, value); } catch (IOException e) { throw new l_2(e); }
    }

    public void Y(int fieldNumber, O2_2 message) throws l_2 {
        try {
            stream.writeTag(fieldNumber, 2);
            stream.writeUInt32NoTag(message.b());
        } catch (IOException e) {
            throw new l_2(e);
        }
        message.j(this);
    }

    public void b0(int fieldNumber, int wireType) throws l_2 {
        try { stream.writeTag(fieldNumber, wireType); } catch (IOException e) { throw new l_2(e); }
    }

    public void c0(int fieldNumber, int value) throws l_2 {
        try { stream.writeUInt32(fieldNumber, value); } catch (IOException e) { throw new l_2(e); }
    }

    public void e0(int fieldNumber, long value) throws l_2 {
        try { stream.writeUInt64(fieldNumber, value); } catch (IOException e) { throw new l_2(e); }
    }

    void writeString(int fieldNumber, String value) throws l_2 {
        try { stream.writeString(fieldNumber, value); } catch (IOException e) { throw new l_2(e); }
    }
}
