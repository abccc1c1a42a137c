/*
 * Parses a DeviceInfo from input by merging the stream into a builder taken from
 * DeviceInfo.defaultInstance.f() and returning builder.m(). Read failures leave as an A2_2, and
 * sneakyThrow lets that escape a() without being declared.
 */
package app.device;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

public final class DeviceInfoParser extends F1.d_2 {
    @Override
    public final Object a(F1.j input, V1_2 registry) {
        try {
            DeviceInfoBuilder builder = DeviceInfo.defaultInstance.f();
            try {
                // Lets the checked exception be caught below.
                if (false) {
                    throw (A2_2) null;
                }
                builder.mergeFromStream(input, registry);
            } catch (A2_2 invalidProtocolBufferException) {
                builder.m();
                throw invalidProtocolBufferException;
            } catch (u3_2 uninitialized) {
                // A u3_2 is turned into an A2_2 through its a() before rethrowing, so this failure
                // also reaches the caller as an A2_2.
                A2_2 invalid = uninitialized.a();
                builder.m();
                throw invalid;
            } catch (IOException e) {
                // Other I/O failures keep their message and become the cause of a new A2_2.
                A2_2 wrapped = new A2_2(e.getMessage(), e);
                builder.m();
                throw wrapped;
            }
            return builder.m();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
