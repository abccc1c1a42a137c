// Stand-in for protobuf-lite's TextFormatEscaper.ByteSequence (R8 name F1.r3_2).
package F1;

public interface r3_2 {
    byte n(int index);

    int size();
}
