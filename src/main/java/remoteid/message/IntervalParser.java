/*
 * Turns input into an Interval. A builder from the default instance merges the stream, and m()
 * builds the result. The three catch clauses bring every failure to A2_2, and the outer catch
 * rethrows whatever escapes unchecked. So a() declares no exceptions even though it can throw
 * A2_2.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

/**
 * This parser reads Interval messages, and Interval.PARSER points here.
 */
public final class IntervalParser extends F1.d_2 {
    public IntervalParser() {
    }

    @Override
    public final Object a(F1.j input, V1_2 registry) {
        try {
            IntervalBuilder intervalBuilder = Interval.DEFAULT_INSTANCE.f();
            try {
                // makes the checked catches below legal
                if (false) {
                    throw (A2_2) null;
                }
                // Reads into a builder started from the default instance.
                intervalBuilder.mergeFromStream(input, registry);
            } catch (A2_2 e) {
                // On any failure the partly read message is built and dropped, then the error is
                // rethrown. An IOException is wrapped in A2_2 with its message and cause.
                intervalBuilder.m();
                throw e;
            } catch (u3_2 e) {
                // A u3_2 supplies its own A2_2 through a() instead of being wrapped.
                A2_2 exception = e.a();
                intervalBuilder.m();
                throw exception;
            } catch (IOException e) {
                A2_2 exception = new A2_2(e.getMessage(), e);
                intervalBuilder.m();
                throw exception;
            }
            // Reached only when the merge finished without an exception.
            return intervalBuilder.m();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
