/*
 * Turns an input stream into a TransmissionMessage: a builder from the default instance reads
 * fields through mergeFromStream, and m() yields the message. Each failure leaves as an A2_2, or
 * as the original throwable if not caught below, and is rethrown unchecked.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.d_2;
import F1.j;
import F1.u3_2;

import java.io.IOException;

/**
 * Parses the TransmissionMessage message.
 *
 */
public final class ReceiverParser extends d_2 {

    @Override
    public final Object a(j input, V1_2 extensionRegistry) {
        try {
            TransmissionBuilder builder =
                    TransmissionMessage.DEFAULT_INSTANCE.f();
            try {
                // Keeps the checked exception catches below legal
                if (false) {
                    throw (A2_2) null;
                }
                builder.mergeFromStream(input, extensionRegistry);
            } catch (A2_2 e) {
                builder.m();
                throw e;
            } catch (u3_2 e) {
                A2_2 invalid = e.a();
                builder.m();
                throw invalid;
            } catch (IOException e) {
                // A plain IOException is wrapped in an A2_2 that keeps its message and cause; like
                // the other branches, m() runs on the builder before the throw and its result is
                // dropped.
                A2_2 invalid = new A2_2(e.getMessage(), e);
                builder.m();
                throw invalid;
            }
            return builder.m();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
