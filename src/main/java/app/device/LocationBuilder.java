/*
 * Collects latitude and longitude for a Location and builds it in m(), copying only the fields
 * whose bit in bitField is set. Values come from another Location through mergeLocation(), which
 * skips fields whose raw bits are all zero, or from a stream through mergeFromStream(), which
 * marks each field it reads. The overridden entry points route to these methods in the same way as
 * in DeviceBuilder, and the descriptor and accessor table come from LocationDescriptors.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.a_2;
import F1.b2_2;
import F1.b_2;
import F1.c_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.io.IOException;

public final class LocationBuilder extends b2_2 {

    /**
     * Bit 0x1 marks latitude and bit 0x2 marks longitude as set.
     */
    public int bitField;

    public float latitude;

    public float longitude;

    @Override
    public final q2_2 I() {
        var table = LocationDescriptors.fieldAccessorTable;
        table.c(Location.class, LocationBuilder.class);
        return table;
    }

    /**
     * Both floats start at Java's default 0.0f, so unlike DeviceBuilder no setup is needed.
     */
    public LocationBuilder() {}

    /* Constructor used when a parent is provided. */
    public LocationBuilder(b_2 p) {
        super(p);
    }

    @Override
    public final s1_2 g() {
        return LocationDescriptors.locationDescriptor;
    }

    @Override
    public final Location m() {
        // For example, bitField 0x2 with latitude 1.5 and longitude 2.5 builds latitude 0.0 and
        // longitude 2.5.
        var result = new Location(this);

        result.latitude = 0.0f;
        result.longitude = 0.0f;
        result.memoizedIsInitialized = -1;

        var from_bitField = this.bitField;
        if (from_bitField != 0) {
            if ((from_bitField & 0x00000001) != 0) {
                result.latitude = this.latitude;
            }
            if ((from_bitField & 0x00000002) != 0) {
                result.longitude = this.longitude;
            }
        }

        L();
        return result;
    }

    @Override
    public final c_2 e() {
        return Location.DEFAULT_INSTANCE;
    }

    @Override
    public final N2_2 l(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

    @Override
    public final a_2 w(c_2 other) {
        if (other instanceof Location) {
            this.mergeLocation((Location) other);
            return this;
        }
        // A message that is not a Location goes to the superclass merge, and the builder is still
        // returned.
        super.v(other);
        return this;
    }

    // Reads fields until the end tag or a field the unknown-field set does not accept.
    public final void mergeFromStream(j in, V1_2 extensionRegistry) throws IOException {
        // getClass() throws NullPointerException for a null registry before anything is read.
        extensionRegistry.getClass();

        boolean done = false;
        try {
            while (!done) {
                // Tags 13 and 21 are fields 1 and 2 with wire type 5, a fixed 32-bit value. Any
                // other tag goes to super.t().s(), and a false result ends the loop.
                var in_tag = in.t();

                switch (in_tag) {
                    case 0:
                        done = true;
                        break;
                    case 13:
                        {
                            // A value of 0.0 read here still sets its bit, unlike in
                            // mergeLocation().
                            this.latitude = in.i();
                            this.bitField |= 0x1;
                            break;
                        }
                    case 21:
                        {
                            this.longitude = in.i();
                            this.bitField |= 0x2;
                            break;
                        }
                    default:
                        {
                            if (!super.t().s(in_tag, in)) {
                                done = true;
                            }
                            break;
                        }
                }
            }
        } catch (A2_2 err) {
            throw err.c();
        } finally {
            // This runs whether reading ends normally or by an exception, so values read before a
            // failure stay in the builder.
            M();
        }
    }

    public final void mergeLocation(Location other) {
        if (other == Location.DEFAULT_INSTANCE) {
            return;
        }
        // The raw bits are compared instead of the float value, so -0.0f (bits 0x80000000) and NaN
        // are copied and only +0.0f is skipped; a plain float comparison would treat -0.0f as zero
        // too.
        if (Float.floatToRawIntBits(other.latitude) != 0) {
            this.latitude = other.latitude;
            this.bitField |= 0x00000001;
            M();
        }

        if (Float.floatToRawIntBits(other.longitude) != 0) {
            this.longitude = other.longitude;
            this.bitField |= 0x00000002;
            M();
        }

        J(other.g);

        M();
    }

    @Override
    public final boolean o() {
        // No field is required, so the builder always reports true.
        return true;
    }

    @Override
    public final O2_2 a() {
        var result = m();
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    @Override
    public final c_2 q() {
        var result = m();
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    @Override
    public final c_2 r() {
        // Unlike a() and q(), this builds without the o() check.
        return m();
    }

    @Override
    public final a_2 u_4(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        if (other instanceof Location location) {
            mergeLocation(location);
            return;
        }
        super.v(other);
    }

    @Override
    public final void x(j in, V1_2 extensionRegistry) throws IOException {
        this.mergeFromStream(in, extensionRegistry);
    }

}
