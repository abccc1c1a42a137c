// Stand-in for protobuf-lite's GeneratedMessageLite.ExtensionDescriptor (R8 name F1.D1_2).
package F1;

public final class D1_2 {
    public final int j;

    public D1_2(int number) {
        this.j = number;
    }
}
