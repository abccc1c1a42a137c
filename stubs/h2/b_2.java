// Stand-in for an R8-merged class (h2.b_2): Sentry's JsonObjectSerializer, and Flutter's
// localization (kind 1) and process-text (kind 4) method-call handlers.
package h2;

import io.sentry.ILogger;
import io.sentry.k1_2;
import io.sentry.protocol.t_2;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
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

    // Writes value as JSON: a value nested in more than a containers is cut off as null
    public void F(k1_2 writer, ILogger logger, Object value) throws IOException {
        write(writer, logger, value, 0);
    }

    private void write(k1_2 writer, ILogger logger, Object value, int depth) throws IOException {
        if (value == null || depth > a) {
            writer.N();
        } else if (value instanceof Boolean) {
            writer.t((Boolean) value);
        } else if (value instanceof Number) {
            writer.l((Number) value);
        } else if (value instanceof Enum) {
            writer.y(((Enum<?>) value).name());
        } else if (value instanceof String || value instanceof Character || value instanceof t_2) {
            // A SentryId writes itself as its hex digits
            writer.y(value.toString());
        } else if (value instanceof Map) {
            writer.E();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.r(String.valueOf(entry.getKey()));
                write(writer, logger, entry.getValue(), depth + 1);
            }
            writer.C();
        } else if (value instanceof Collection || value.getClass().isArray()) {
            JsonWriter json = (JsonWriter) writer.f;
            // Scope 1 is an empty array, 2 a non-empty one
            json.open(1, '[');
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    write(writer, logger, item, depth + 1);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    write(writer, logger, Array.get(value, i), depth + 1);
                }
            }
            json.c(1, 2, ']');
        } else {
            // Sentry's serializer lets JsonSerializable values write themselves and formats Date,
            // UUID and Locale, while this stub reflects such values field by field.
            writer.E();
            for (Class<?> type = value.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && field.trySetAccessible()) {
                        writer.r(field.getName());
                        try {
                            write(writer, logger, field.get(value), depth + 1);
                        } catch (IllegalAccessException e) {
                            writer.N();
                        }
                    }
                }
            }
            writer.C();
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
