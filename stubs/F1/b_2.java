// Stand-in for protobuf-java's AbstractMessage.BuilderParent (R8 name F1.b_2).
package F1;

public interface b_2 {

    void e();
}
