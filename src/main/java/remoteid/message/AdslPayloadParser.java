/*
 * Parses an AdslPayload by merging the input into a builder taken from the default instance and
 * returning what m() builds. Every failure ends as A2_2 after m() has run once on the partial
 * builder. The outer catch rethrows it unchecked, so a() declares no exceptions.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.d_2;
import F1.j;
import F1.u3_2;

import java.io.IOException;

public final class AdslPayloadParser extends d_2 {
    @Override
    public final Object a(j input, V1_2 extensionRegistry) {
        try {
            AdslPayloadBuilder builder = AdslPayload.defaultInstance.f();
            try {
                // never runs; lets the checked exception clauses below compile
                if (false) {
                    throw (A2_2) null;
                }
                builder.mergeFromStream(input, extensionRegistry);
            } catch (A2_2 e) {
                builder.m();
                throw e;
            } catch (u3_2 uninitialized) {
                // A u3_2 supplies its own A2_2 through a() instead of being wrapped.
                A2_2 converted = uninitialized.a();
                builder.m();
                throw converted;
            } catch (IOException ioException) {
                // The IOException's message and cause are kept in the new A2_2.
                A2_2 wrapped = new A2_2(ioException.getMessage(), ioException);
                builder.m();
                throw wrapped;
            }
            return builder.m();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
