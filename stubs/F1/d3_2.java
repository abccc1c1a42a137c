// Stand-in for protobuf-java's RuntimeVersion.RuntimeDomain (R8 name F1.d3_2).
package F1;

public enum d3_2 {
    PUBLIC
}
