/*
 * Parses one WifiBeaconInfo from a stream into a builder seeded from the default instance and
 * returns the built record. On failure it still calls builder.m() before throwing an A2_2: an A2_2
 * is thrown as it is, a u3_2 is converted with a(), and an IOException is wrapped with its
 * message.
 */
package remoteid.message;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

public final class WifiBeaconInfoParser extends F1.d_2 {
   @Override
   public final Object a(F1.j input, V1_2 extensionRegistry) {
      try {
         WifiBeaconInfoBuilder builder = WifiBeaconInfo.defaultInstance.f();

         try {
            // never runs; keeps the checked catch clauses below legal
            if (false) {
               throw (A2_2) null;
            }

            builder.mergeFrom(input, extensionRegistry);
         } catch (A2_2 e) {
            builder.m();
            throw e;
         } catch (u3_2 e) {
            A2_2 converted = e.a();
            builder.m();
            throw converted;
         } catch (IOException e) {
            A2_2 wrapped = new A2_2(e.getMessage(), e);
            builder.m();
            throw wrapped;
         }

         return builder.m();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
