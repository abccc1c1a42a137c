// Stand-in for protobuf-java's RuntimeVersion (R8 name F1.e3).
package F1;

public final class e3 {

    // The generated code's version numbers were inlined away, so there is nothing to compare.
    public static void a(d3_2 domain, String location) {
    }
}
