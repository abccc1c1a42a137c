// Stand-in for Flutter's StandardMethodCodec (R8 name i2.v_2). A method call travels as
// [method, arguments], a success envelope as [result], an error envelope as
// [code, message, details] or, with a stack trace, [code, message, details, stacktrace].
package i2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Flutter writes a call as two bare values and an envelope as a status byte followed by its
 * values, not as one list.
 */
public class v_2 {
    public static final v_2 a = new v_2();

    public ByteBuffer encodeMessage(Object value) {
        return w_2.b(value);
    }

    public Object decodeMessage(ByteBuffer message) {
        return w_2.c(message);
    }

    public ByteBuffer encodeMethodCall(m_2 call) {
        return encodeMessage(Arrays.asList(call.a, call.b));
    }

    public m_2 c(ByteBuffer message) {
        List<?> call = (List<?>) decodeMessage(message);
        return new m_2((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encodeMessage(Collections.singletonList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encodeMessage(Arrays.asList(code, message, details));
    }

    public ByteBuffer e(String message, String stacktrace) {
        return encodeMessage(Arrays.asList("error", message, null, stacktrace));
    }
}
