/*
 * Parses a WifiNanInfo by filling a fresh builder from the input through mergeFromStream and
 * returning its m() result, which skips the o() check that the builder's a() and q() apply.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.d_2;
import F1.j;
import F1.u3_2;

import java.io.IOException;

public final class WifiNanInfoParser extends d_2 {
    @Override
    public final Object a(j input, V1_2 extensionRegistry) {
        try {
            WifiNanInfoBuilder nanInfoBuilder = WifiNanInfo.defaultInstance.f();
            try {
                // never runs; lets the checked exception clauses below compile
                if (false) {
                    throw (A2_2) null;
                }
                nanInfoBuilder.mergeFromStream(input, extensionRegistry);
            } catch (A2_2 e) {
                // Every failure path calls m() before it rethrows: A2_2 goes out unchanged, u3_2
                // is converted through its a(), and an IOException is wrapped in A2_2 with its
                // message and cause kept.
                nanInfoBuilder.m();
                throw e;
            } catch (u3_2 uninitialized) {
                A2_2 converted = uninitialized.a();
                nanInfoBuilder.m();
                throw converted;
            } catch (IOException ioException) {
                A2_2 wrapped = new A2_2(ioException.getMessage(), ioException);
                nanInfoBuilder.m();
                throw wrapped;
            }
            return nanInfoBuilder.m();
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
