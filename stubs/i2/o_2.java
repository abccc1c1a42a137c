// Stand-in for Flutter's MethodChannel.Result (R8 name i2.o_2).
package i2;

public interface o_2 {
    void a(String code, String message, Object details);

    void b(Object result);

    // notImplemented
    void c();
}
