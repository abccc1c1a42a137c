// Stand-in for Sentry's ObjectQueue (R8 name io.sentry.cache.tape.e_2); a is add.
package io.sentry.cache.tape;

import io.sentry.Breadcrumb;

import java.io.IOException;

public interface e_2 {
    void a(Breadcrumb breadcrumb) throws IOException;
}
