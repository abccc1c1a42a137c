// Stand-in for protobuf-java's ExtensionRegistryLite (R8 name F1.V1_2).
package F1;

public class V1_2 {
}
