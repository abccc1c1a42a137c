// Stand-in for protobuf-java's Internal.EnumLiteMap (R8 name F1.v2_2).
package F1;

public interface v2_2 {
}
