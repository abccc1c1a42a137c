// Stand-in for protobuf-java's MessageLite (R8 name F1.O2_2).
package F1;

public interface O2_2 {

    int b();

    void j(k_2 output) throws l_2;

    boolean o();
}
