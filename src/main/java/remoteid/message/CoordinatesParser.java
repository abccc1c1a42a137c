/*
 * Turns input into a Coordinates by running the stream mergeFrom on a fresh CoordinatesBuilder and
 * returning its m() result, which skips the o() check. If the read fails, m() is still called on
 * the partial builder. The error then leaves as an A2_2: a u3_2 through its a(), and any other
 * IOException wrapped with its message and itself as the cause.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

public final class CoordinatesParser extends F1.d_2 {

    @Override
    public final Object a(F1.j input, V1_2 extensionRegistry) {
        try {
            CoordinatesBuilder builder = Coordinates.DEFAULT_INSTANCE.f();
            try {
                if (false) {
                    throw (A2_2) null;
                }
                builder.mergeFrom(input, extensionRegistry);
            } catch (A2_2 e) {
                builder.m();
                throw e;
            } catch (u3_2 e) {
                A2_2 wrapped = e.a();
                builder.m();
                throw wrapped;
            } catch (IOException e) {
                A2_2 wrapped = new A2_2(e.getMessage(), e);
                builder.m();
                throw wrapped;
            }
            return builder.m();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
