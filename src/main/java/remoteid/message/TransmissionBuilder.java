/*
 * Collects mac and rssi values, either copied from another TransmissionMessage by mergeFrom or
 * read from wire tags by mergeFromStream, and records in bits which of the two were set. m()
 * creates the message, copying only flagged fields over defaults; a() and q() add an
 * initialization check, r() does not. The overridden read and merge methods all route to
 * mergeFromStream or mergeFrom.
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

/**
 * Builds the TransmissionMessage object.
 *
 */
public final class TransmissionBuilder extends b2_2 {

    /**
     * Bit 1 marks mac as set and bit 2 marks rssi; m() copies a field into the message only if its
     * bit is set.
     */
    public int bits;
    public i_2 mac;
    public int rssi;

    public TransmissionBuilder() {
        mac = i_2.g;
    }

    /**
     * This constructor leaves mac unassigned; TransmissionMessage.t sets it to i_2.g right after.
     */
    public TransmissionBuilder(b_2 parent) {
        super(parent);
    }

    /**
     * Returns the field accessor table for {@link TransmissionMessage}.
     *
     * @return field accessor table
     */

    @Override
    public q2_2 I() {
        q2_2 accessor = OdidMessages.beaconAccessor;
        accessor.c(TransmissionMessage.class,
                TransmissionBuilder.class);
        return accessor;
    }

    @Override
    public TransmissionMessage m() {
        TransmissionMessage output =
                new TransmissionMessage(this);
        output.mac = i_2.g;
        output.rssi = 0;
        // -1 leaves the initialization check undecided, so the first o() call on the result sets
        // it to 1 and returns true.
        output.initState = -1;
        int bits = this.bits;
        // Example: with bits 2, mac stays i_2.g and rssi is copied; with bits 3 both are copied.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                output.mac = mac;
            }
            if ((bits & 2) != 0) {
                output.rssi = rssi;
            }
        }
        L();
        return output;
    }

    public void mergeFrom(TransmissionMessage other) {
        if (other == TransmissionMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-default values from other are taken, so an empty mac or zero rssi there never
        // clears a value set here; rssi -40 here and 0 in other keeps -40.
        if (!other.mac.isEmpty()) {
            mac = other.mac;
            bits |= 1;
            M();
        }
        int otherRssi = other.rssi;
        if (otherRssi != 0) {
            rssi = otherRssi;
            bits |= 2;
            M();
        }
        // Merges other's unknown fields, the g that TransmissionMessage adds into its serialized
        // size and output.
        J(other.g);
        M();
    }

    public void mergeFromStream(j input, V1_2 extensionRegistry) {
        try {
            // Dereferences the registry so a null one fails with NullPointerException before
            // anything is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Keeps the checked exception catch below legal
                        if (false) {
                            throw (A2_2) null;
                        }
                        int tag = input.t();
                        if (tag != 0) {
                            // In protobuf wire encoding tag 10 is field 1 as length-delimited
                            // bytes and tag 16 is field 2 as a varint, the same field numbers
                            // TransmissionMessage writes.
                            if (tag == 10) {
                                mac = input.h();
                                bits |= 1;
                            } else if (tag == 16) {
                                rssi = input.o();
                                bits |= 2;
                            } else if (!t().s(tag, input)) {
                                done = true; // was an endgroup tag
                            }
                        } else {
                            done = true;
                        }
                    } catch (A2_2 e) {
                        throw e.c();
                    }
                } catch (Throwable e) {
                    // M() runs on this failure path as well as on the normal exit below, and the
                    // throwable is then passed on unchanged.
                    M();
                    throw e;
                }
            }
            M();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public O2_2 a() {
        TransmissionMessage result = m();
        // The result from m() has initState -1, so o() returns true for it and B is not reached.
        if (!result.o()) {
            throw B(result);
        }
        return result;
    }

    @Override
    public c_2 e() {
        return TransmissionMessage.DEFAULT_INSTANCE;
    }

    @Override
    public s1_2 g() {
        return OdidMessages.beaconDescriptor;
    }

    @Override
    public N2_2 l(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public c_2 q() {
        TransmissionMessage result =
                m();
        if (!result.o()) {
            throw B(result);
        }
        return result;
    }

    @Override
    public c_2 r() {
        return m();
    }

    @Override
    public a_2 u_4(
            j input,
            V1_2 extensionRegistry
    ) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public void v(c_2 other) {
        if (other instanceof TransmissionMessage) {
            mergeFrom((TransmissionMessage) other);
        } else {
            super.v(other);
        }
    }

    @Override
    public a_2 w(c_2 other) {
        if (other instanceof TransmissionMessage) {
            mergeFrom((TransmissionMessage) other);
        } else {
            // Any other message type falls back to the superclass merge; unlike v, this returns
            // the builder for chaining.
            super.v(other);
        }
        return this;
    }

    @Override
    public void x(j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
