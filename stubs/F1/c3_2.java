// Stand-in for protobuf-java's ProtocolMessageEnum (R8 name F1.c3_2).
package F1;

public interface c3_2 extends u2_2 {
}
