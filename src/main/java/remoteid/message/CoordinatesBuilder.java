/*
 * Collects a latitude and a longitude and builds Coordinates from them. Bits 1 and 2 of bitField0
 * record which of the two were set, either by mergeFrom(Coordinates) or by the stream mergeFrom.
 * m() copies only the flagged values into a new Coordinates and leaves the others at 0.0f. a() and
 * q() add an o() check on the result, while r() returns it unchecked; the stream overrides l, u_4
 * and x all lead into the same stream mergeFrom.
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.q2_2;
import F1.s1_2;

public final class CoordinatesBuilder extends b2_2 {
    /**
     * Bit 1 marks latitude as set and bit 2 marks longitude; for example, 3 means both are set,
     * and 0 makes m() copy neither.
     */
    public int bitField0;
    public float latitude;
    public float longitude;

    public CoordinatesBuilder() {
    }

    public CoordinatesBuilder(F1.b_2 builderParent) {
        super(builderParent);
    }

    @Override
    public final q2_2 I() {
        q2_2 table = RemoteIdDescriptors.locationFieldAccessor;
        table.c(Coordinates.class, CoordinatesBuilder.class);
        return table;
    }

    @Override
    public final Coordinates m() {
        Coordinates coordinates = new Coordinates(this);
        coordinates.latitude = 0.0f;
        coordinates.longitude = 0.0f;
        coordinates.memoizedIsInitialized = -1;

        int i = this.bitField0;
        // With bitField0 at 0, both coordinates stay at the 0.0f values assigned above.
        if (i != 0) {
            if ((i & 1) != 0) {
                coordinates.latitude = this.latitude;
            }
            if ((i & 2) != 0) {
                coordinates.longitude = this.longitude;
            }
        }
        L();
        return coordinates;
    }

    public final void mergeFrom(Coordinates other) {
        // Merging the shared default returns before J and M run.
        if (other == Coordinates.DEFAULT_INSTANCE) {
            return;
        }
        // Presence is decided by raw bits: +0.0f has all-zero bits and is skipped, while -0.0f
        // (bits 0x80000000) and NaN are copied and flagged.
        if (Float.floatToRawIntBits(other.latitude) != 0) {
            this.latitude = other.latitude;
            this.bitField0 |= 1;
            M();
        }
        if (Float.floatToRawIntBits(other.longitude) != 0) {
            this.longitude = other.longitude;
            this.bitField0 |= 2;
            M();
        }
        J(other.g);
        M();
    }

    public final void mergeFrom(F1.j input, V1_2 extensionRegistry) {
        try {
            int tag;
            // getClass() throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (A2_2) null;
                        }
                        // Each pass reads one tag: 13 fills latitude and 21 fills longitude. Any
                        // other nonzero tag goes to t().s, and a false result from it ends the
                        // loop, just as tag 0 does.
                        tag = input.t();
                        if (tag != 0) {
                            if (tag == 13) {
                                this.latitude = input.i();
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 21) {
                                this.longitude = input.i();
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (t().s(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (A2_2 e) {
                        // An A2_2 is replaced by what its c() returns before the outer handler
                        // sees it.
                        throw e.c();
                    }
                } catch (Throwable e) {
                    // Whatever fails, M() still runs before the throwable propagates, and values
                    // already read stay in the fields with their bits set.
                    M();
                    throw e;
                }
            }
            M();
        } catch (Throwable error) {
            // Checked throwables from the loop leave through sneakyThrow unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final O2_2 a() {
        Coordinates buildPartial = m();
        // Unlike r(), which returns m() as it is, this throws what F1.a_2.B builds from the result
        // whenever that result's o() is false.
        if (!buildPartial.o()) {
            throw F1.a_2.B(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final F1.c_2 e() {
        return Coordinates.DEFAULT_INSTANCE;
    }

    @Override
    public final s1_2 g() {
        return RemoteIdDescriptors.locationDescriptor;
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        // The builder answers true unconditionally; checking happens on the built Coordinates in
        // a() and q().
        return true;
    }

    @Override
    public final F1.c_2 q() {
        Coordinates buildPartial = m();
        if (!buildPartial.o()) {
            throw F1.a_2.B(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final F1.c_2 r() {
        return m();
    }

    @Override
    public final F1.a_2 u_4(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final void v(F1.c_2 message) {
        if (message instanceof Coordinates) {
            mergeFrom((Coordinates) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final F1.a_2 w(F1.c_2 message) {
        // Works like v, but returns this builder either way so calls can be chained.
        if (message instanceof Coordinates) {
            mergeFrom((Coordinates) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
