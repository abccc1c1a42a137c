/*
 * Accumulates frequency, rssi and encodedMessage under presence bits 1, 2 and 4, and turns them
 * into an AdslPayload in m(). Values arrive from a stream through mergeFromStream or from another
 * AdslPayload through mergeAdslPayload. a() and q() add the o() check on the built payload; r()
 * does not. Unlike the stream path, the message merge copies a value only when it differs from the
 * default: zero for the ints and an empty i_2 for encodedMessage. For example, merging a payload
 * whose rssi is 0 leaves this builder's rssi unchanged.
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.a_2;
import F1.b2_2;
import F1.b_2;
import F1.c_2;
import F1.i_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.util.Objects;

public final class AdslPayloadBuilder extends b2_2 {
    public int bitField0;
    public int rssi;
    public i_2 encodedMessage;
    public int frequency;

    @Override
    public final q2_2 I() {
        // Each call passes the AdslPayload and builder classes to MessageProto's shared table,
        // then returns that same table.
        q2_2 access = MessageProto.fieldAccessorTable;
        access.c(AdslPayload.class, AdslPayloadBuilder.class);
        return access;
    }

    public AdslPayloadBuilder(b_2 parent) {
        // Unlike the no-argument constructor, this leaves encodedMessage null. m() still starts
        // the built payload at i_2.g.
        super(parent);
    }

    public AdslPayloadBuilder() {
        this.frequency = 0;
        this.encodedMessage = i_2.g;
    }

    @Override
    public final s1_2 g() {
        return MessageProto.messageDescriptor;
    }

    @Override
    public final c_2 e() {
        return AdslPayload.defaultInstance;
    }

    @Override
    public final N2_2 l(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 u_4(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final O2_2 a() {
        AdslPayload buildPartial = m();
        if (buildPartial.o()) {
            return buildPartial;
        }
        throw a_2.B(buildPartial);
    }

    @Override
    public final c_2 q() {
        AdslPayload buildPartial = m();
        if (buildPartial.o()) {
            return buildPartial;
        }
        throw a_2.B(buildPartial);
    }

    @Override
    public final c_2 r() {
        return m();
    }

    @Override
    public final AdslPayload m() {
        AdslPayload adslPayload = new AdslPayload(this);
        // The payload starts at the defaults, and each field is overwritten only when its bit is
        // set. With bitField0 = 0 the copy block is skipped entirely.
        adslPayload.frequency = 0;
        adslPayload.rssi = 0;
        adslPayload.encodedMessage_ = i_2.g;
        adslPayload.initialized = -1;
        int i = this.bitField0;
        if (i != 0) {
            if ((i & 1) != 0) {
                adslPayload.frequency = this.frequency;
            }
            if ((i & 2) != 0) {
                adslPayload.rssi = this.rssi;
            }
            if ((i & 4) != 0) {
                adslPayload.encodedMessage_ = this.encodedMessage;
            }
        }
        L();
        return adslPayload;
    }

    public final void mergeAdslPayload(AdslPayload adslPayload) {
        if (adslPayload == AdslPayload.defaultInstance) {
            return;
        }
        // M() runs after each accepted field and once more at the end, so it may run up to four
        // times per merge.
        int frequency = adslPayload.frequency;
        if (frequency != 0) {
            this.frequency = frequency;
            this.bitField0 |= 1;
            M();
        }
        int rssi = adslPayload.rssi;
        if (rssi != 0) {
            this.rssi = rssi;
            this.bitField0 |= 2;
            M();
        }
        if (!adslPayload.encodedMessage_.isEmpty()) {
            i_2 otherMessage = adslPayload.encodedMessage_;
            Objects.requireNonNull(otherMessage);
            this.encodedMessage = otherMessage;
            this.bitField0 |= 4;
            M();
        }
        J(adslPayload.g);
        M();
    }

    @Override
    public final void x(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof AdslPayload) {
            mergeAdslPayload((AdslPayload) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public final a_2 w(c_2 other) {
        if (other instanceof AdslPayload) {
            mergeAdslPayload((AdslPayload) other);
            return this;
        }
        // A non-AdslPayload goes to super.v, and this builder is still returned.
        super.v(other);
        return this;
    }

    public final void mergeFromStream(j input, V1_2 extensionRegistry) {
        try {
            // getClass() throws NullPointerException for a null registry. That exception passes
            // out through the outer catch unchanged.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // never runs; lets the checked exception clause below compile
                        if (false) {
                            throw (A2_2) null;
                        }
                        // Tag 8 sets frequency with bit 1, tag 16 sets rssi with bit 2, and tag 26
                        // sets encodedMessage with bit 4. A repeated tag overwrites the earlier
                        // value.
                        int tag = input.t();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.frequency = input.o();
                            this.bitField0 |= 1;
                        } else if (tag == 16) {
                            this.rssi = input.o();
                            this.bitField0 |= 2;
                        } else if (tag == 26) {
                            this.encodedMessage = input.h();
                            this.bitField0 |= 4;
                        } else if (!t().s(tag, input)) {
                            done = true;
                        }
                    } catch (A2_2 e) {
                        throw e.c();
                    }
                } catch (Throwable th) {
                    // M() runs here on failure and at the end on success, so it runs exactly once
                    // either way.
                    M();
                    throw th;
                }
            }
            M();
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from reading the input, leaves this
            // method undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast passes any
        // Throwable through unchanged. The RuntimeException return type only lets callers write
        // throw in front of the call, since this method never returns normally.
        throw (T) thrown;
    }
}
