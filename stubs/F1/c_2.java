// Stand-in for protobuf-java's Message (R8 name F1.c_2).
package F1;

public interface c_2 extends O2_2 {
}
