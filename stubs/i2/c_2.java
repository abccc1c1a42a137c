// Stand-in for Flutter's BasicMessageChannel.Reply (R8 name i2.c_2).
package i2;

public interface c_2 {
    void a(Object reply);
}
