// Stand-in for Flutter's reply-backed MethodChannel.Result (R8 name h2.r_2).
package h2;

import java.nio.ByteBuffer;

public final class r_2 implements i2.o_2 {
    public final io.sentry.k1_2 e;
    public final a2.g_2 f;
    public boolean g;

    public r_2(int kind, io.sentry.k1_2 handler, a2.g_2 reply) {
        e = handler;
        f = reply;
    }

    @Override
    public void a(String code, String message, Object details) {
        reply(((i2.p_2) e.g).c.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void b(Object result) {
        reply(((i2.p_2) e.g).c.encodeSuccessEnvelope(result));
    }

    @Override
    public void c() {
        reply(null);
    }

    private void reply(ByteBuffer envelope) {
        if (g) {
            throw new IllegalStateException("Reply already submitted");
        }
        g = true;
        f.a(envelope);
    }
}
