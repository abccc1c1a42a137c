// Stand-in for protobuf-java's Parser (R8 name F1.V2_2).
package F1;

public interface V2_2 {
}
