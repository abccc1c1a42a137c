// Stand-in for Sentry's SentryPackage (R8 name io.sentry.protocol.u_2).
package io.sentry.protocol;

import java.util.Objects;

public final class u_2 {
    public final String a;
    public final String b;

    public u_2(String name, String version) {
        this.a = Objects.requireNonNull(name, "name is required.");
        this.b = Objects.requireNonNull(version, "version is required.");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && a.equals(((u_2) o).a) && b.equals(((u_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
