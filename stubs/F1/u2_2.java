// Stand-in for protobuf-java's Internal.EnumLite (R8 name F1.u2_2).
package F1;

public interface u2_2 {

    int a();
}
