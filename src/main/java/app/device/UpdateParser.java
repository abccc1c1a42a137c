/*
 * Parses an Update by running UpdateBuilder.parseUpdate on a fresh builder and returning what m()
 * builds. Each failure path also runs m() on the builder before rethrowing, a u3_2 is turned into
 * an A2_2 through its a(), and an IOException is wrapped in an A2_2 with the same message.
 */
package app.device;

import F1.A2_2;
import F1.V1_2;
import F1.u3_2;

import java.io.IOException;

public final class UpdateParser extends F1.d_2 {
  @Override
  public final Object a(F1.j input, V1_2 extensionRegistry) {
    try {
      // f on the default instance returns an empty builder without merging.
      UpdateBuilder builder = Update.DEFAULT_INSTANCE.f();
      try {
        // lets the compiler accept the A2_2 handler below
        if (false)
          throw (A2_2) null; 
        builder.parseUpdate(input, extensionRegistry);
      } catch (A2_2 e) {
        builder.m();
        throw e;
      } catch (u3_2 e) {
        A2_2 error = e.a();
        builder.m();
        throw error;
      } catch (IOException e) {
        A2_2 error = new A2_2(e.getMessage(), e);
        builder.m();
        throw error;
      } 
      return builder.m();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the caught exception is rethrown as is.
    throw (T) thrown;
  }
}
