// Stand-in for Flutter's MethodChannel.MethodCallHandler (R8 name i2.n_2).
package i2;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
