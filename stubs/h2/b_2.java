// Stand-in for an R8-merged class (h2.b_2): Sentry's JsonObjectSerializer, and Flutter's
// localization (kind 1) and process-text (kind 4) method-call handlers.
package h2;

import io.sentry.ILogger;
import io.sentry.k1_2;
import java.util.Map;

public final class b_2 implements i2.n_2 {
    public final int a;
    public final k1_2 b;

    public b_2(int maxDepth) {
        a = maxDepth;
        b = null;
    }

    public b_2(k1_2 owner, int kind) {
        a = kind;
        b = owner;
    }

    public void F(k1_2 writer, ILogger logger, Object value) {
        if (value == null) {
            writer.N();
        } else if (value instanceof Boolean) {
            writer.t((Boolean) value);
        } else if (value instanceof Number) {
            writer.l((Number) value);
        } else if (value instanceof Map) {
            writer.E();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.r(String.valueOf(entry.getKey()));
                F(writer, logger, entry.getValue());
            }
            writer.C();
        } else {
            writer.y(value.toString());
        }
    }

    @Override
    public void onMethodCall(i2.m_2 call, i2.o_2 result) {
        // Calls are dropped until a platform handler is attached in the owner's g.
        if (b.g == null) {
            return;
        }
        result.c();
    }
}
