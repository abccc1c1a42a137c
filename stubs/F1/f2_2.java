// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage (R8 name F1.f2_2).
package F1;

public class f2_2 {
    public Z1_2 h = new Z1_2();
}
