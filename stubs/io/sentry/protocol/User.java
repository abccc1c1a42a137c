// Stand-in for Sentry's User.
package io.sentry.protocol;

public final class User {
    public String id;
}
