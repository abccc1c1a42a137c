// Stand-in for Flutter's MethodChannel (R8 name i2.p_2).
package i2;

public final class p_2 {
    public final a2.b_2 a;
    public final String b;
    public final v_2 c;

    public p_2(a2.b_2 messenger, String name, v_2 codec) {
        a = messenger;
        b = name;
        c = codec;
    }

    public p_2(f_2 messenger, String name) {
        this(messenger, name, v_2.a);
    }

    public void b(n_2 handler) {
        a.setMessageHandler(b, handler == null ? null : new io.sentry.k1_2(7, handler, this));
    }

    public void a(String method, Object arguments, o_2 callback) {
        // The callback is never called, while Flutter delivers the reply to it.
        a.send(b, c.encodeMethodCall(new m_2(method, arguments)), null);
    }
}
