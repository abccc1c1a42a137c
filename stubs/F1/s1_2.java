// Stand-in for protobuf-java's Descriptors.Descriptor (R8 name F1.s1_2).
package F1;

public final class s1_2 {
}
