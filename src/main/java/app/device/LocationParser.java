/*
 * Parses a Location by merging the input into a builder taken from Location's default instance and
 * returning builder.m(). A2_2, u3_2 and IOException failures are rethrown as A2_2, and any
 * throwable leaves a() through rethrow.
 */
package app.device;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

public final class LocationParser extends F1.d_2 {

    @Override
    public final Object a(F1.j input, V1_2 extensionRegistry) {
        try {
            LocationBuilder builder = Location.DEFAULT_INSTANCE.f();
            try {
                if (false) {
                    throw (A2_2) null;
                }
                builder.mergeFromStream(input, extensionRegistry);
            } catch (A2_2 invalid) {
                builder.m();
                throw invalid;
            } catch (u3_2 uninitialized) {
                A2_2 invalid = uninitialized.a();
                builder.m();
                throw invalid;
            } catch (IOException iOException) {
                // The IOException's message and the exception itself become the new A2_2's message
                // and cause.
                A2_2 wrapped = new A2_2(iOException.getMessage(), iOException);
                builder.m();
                throw wrapped;
            }
            return builder.m();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * The unchecked cast to the inferred T lets a checked throwable escape without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
