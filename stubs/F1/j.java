// Stand-in for protobuf-java's CodedInputStream (R8 name F1.j).
package F1;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class j {

    final CodedInputStream stream;

    // f - g is the number of bytes read so far.
    public int f;
    public int g;

    private j(CodedInputStream stream, int offset) {
        this.stream = stream;
        f = offset;
        g = offset;
    }

    public static j d(byte[] buffer, int offset, int length, boolean immutable) {
        return new j(CodedInputStream.newInstance(buffer, offset, length), offset);
    }

    void mark() {
        f = g + stream.getTotalBytesRead();
    }

    public int t() throws IOException {
        int tag = stream.readTag();
        mark();
        return tag;
    }

    public int o() throws IOException {
        int value = stream.readRawVarint32();
        mark();
        return value;
    }

    public long p() throws IOException {
        long value = stream.readRawVarint64();
        mark();
        return value;
    }

    public float i() throws IOException {
        float value = stream.readFloat();
        mark();
        return value;
    }

    public String s() throws IOException {
        String value = stream.readStringRequireUtf8();
        mark();
        return value;
    }

    public i_2 h() throws IOException {
        i_2 value = new i_2(stream.readByteArray());
        mark();
        return value;
    }

    public void l(N2_2 builder, V1_2 extensionRegistry) throws IOException {
        // Unlike protobuf's readMessage, no nesting depth limit is checked, so deep input is never
        // refused for depth.
        int oldLimit = stream.pushLimit(stream.readRawVarint32());
        builder.l(this, extensionRegistry);
        stream.checkLastTagWas(0);
        stream.popLimit(oldLimit);
        mark();
    }
}
