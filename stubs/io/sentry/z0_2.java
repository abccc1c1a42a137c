// Stand-in for Sentry's ObjectWriter (R8 name io.sentry.z0_2).
package io.sentry;

public interface z0_2 {
    z0_2 C();

    z0_2 E();

    void F(boolean lenient);

    z0_2 a(ILogger logger, Object value);

    z0_2 c(Boolean value);

    z0_2 e(long value);

    z0_2 l(Number value);

    z0_2 m(double value);

    z0_2 r(String name);

    z0_2 t(boolean value);

    z0_2 u();

    z0_2 y(String value);
}
