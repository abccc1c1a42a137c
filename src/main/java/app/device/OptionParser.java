/*
 * Parses an Option from the input through the builder taken from Option.DEFAULT_INSTANCE.f() and
 * returns builder.m(). Every failure path still calls builder.m() before rethrowing. A u3_2 is
 * replaced by the exception from its a(), and any other IOException is wrapped in an A2_2 that
 * keeps the original message and cause.
 */
package app.device;

import F1.A2_2;
import F1.V1_2;
import F1.d_2;
import F1.j;
import F1.u3_2;

import java.io.IOException;

public final class OptionParser extends d_2 {

    public final Object a(j in, V1_2 extensionRegistry) throws A2_2 {
        var builder = Option.DEFAULT_INSTANCE.f();

        try {
            builder.mergeFromStream(in, extensionRegistry);
        } catch (A2_2 err) {
            builder.m();
            throw err;
        } catch (u3_2 err) {
            var wrapped = err.a();
            builder.m();
            throw wrapped;
        } catch (IOException err) {
            var wrapped = new A2_2(err.getMessage(), err);
            builder.m();
            throw wrapped;
        }

        return builder.m();
    }

}
