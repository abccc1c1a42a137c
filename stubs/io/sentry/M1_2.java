// Stand-in for the Sentry item (R8 name io.sentry.M1_2) handed to io.sentry.k_2.n.
package io.sentry;

public class M1_2 {
}
