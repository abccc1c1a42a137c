// Stand-in for Flutter KeyEventChannel's R8-merged lambdas (P.d_2): kind 1 is the
// EventResponseHandler around the callback, kind 2 the channel reply that feeds it.
package P;

import java.util.Map;

public final class d_2 implements i2.c_2 {
    private final Object a;
    private final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void a(Object reply) {
        // Flutter's KeyEventChannel reads handled from a JSONObject reply, but this stub expects a
        // Map.
        boolean handled = reply instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled"));
        ((d_2) a).c(handled);
    }

    public void c(boolean handled) {
        ((F1.S2_2) a).d(handled);
    }
}
