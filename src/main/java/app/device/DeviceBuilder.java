/*
 * Collects field values for a Device and builds it in m(), which copies only the fields whose bit
 * is set in bitField and leaves the rest at their defaults. Values come from another Device
 * through mergeDevice(), which skips zero or empty fields, or from a stream through
 * mergeFromStream(), which marks every field it reads. The overridden entry points route to these
 * three methods: v and w merge, u_4, x and l read, and a, q and r build, with a and q also
 * checking o() on the result.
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
import F1.i_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.io.IOException;

public final class DeviceBuilder extends b2_2 {

    /**
     * Bit 0x1 marks deviceType, 0x2 marks revision and 0x4 marks label as set; m() reads these
     * bits, not the field values.
     */
    public int bitField;

    public int deviceType;

    public int revision;

    public i_2 label;

    /**
     * Only this constructor starts deviceType at 0 and label at i_2.g; the parent constructor does
     * neither, and Device.t() fills them in.
     */
    public DeviceBuilder() {
        deviceType = 0;
        label = i_2.g;
    }

    /* Constructor used when a parent is provided. */
    public DeviceBuilder(b_2 p) {
        super(p);
    }

    @Override
    public final q2_2 I() {
        var table = DeviceDescriptors.fieldAccessorTable;
        table.c(Device.class, DeviceBuilder.class);
        return table;
    }

    @Override
    public final s1_2 g() {
        return DeviceDescriptors.descriptor;
    }

    @Override
    public final Device m() {
        // The result's fields are first reset to defaults and then overwritten only for set bits.
        // For example, bitField 0x5 copies deviceType and label, while revision stays 0 even if
        // this.revision is 7.
        var result = new Device(this);

        result.deviceType = 0;
        result.revision = 0;
        result.label = i_2.g;
        result.memoizedIsInitialized = -1;

        var from_bitField = this.bitField;
        if (from_bitField != 0) {
            if ((from_bitField & 0x00000001) != 0) {
                result.deviceType = this.deviceType;
            }
            if ((from_bitField & 0x00000002) != 0) {
                result.revision = this.revision;
            }
            if ((from_bitField & 0x00000004) != 0) {
                result.label = this.label;
            }
        }

        L();
        return result;
    }

    @Override
    public final c_2 e() {
        return Device.DEFAULT_INSTANCE;
    }

    @Override
    public final O2_2 a() {
        var result = m();
        // When the built record's o() reports false, the exception from a_2.B(result) is thrown
        // instead; q() does the same.
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    final public void mergeDevice(Device other) {
        // The default instance is rejected before J(other.g) as well, so nothing at all is merged
        // from it.
        if (other == Device.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-zero or non-empty values of other overwrite this builder, so a default in other
        // never clears a value already set. For example, builder revision 3 merged with revision 0
        // stays 3, and merged with revision 5 becomes 5.
        if (other.deviceType != 0) {
            this.deviceType = other.deviceType;
            this.bitField |= 0x00000001;
            M();
        }
        if (other.revision != 0) {
            this.revision = other.revision;
            this.bitField |= 0x00000002;
            M();
        }
        if (!other.label.isEmpty()) {
            this.label = other.label;
            this.bitField |= 0x00000004;
            M();
        }
        J(other.g);
        M();
    }

    // Reads fields until the end tag or a field the unknown-field set does not accept.
    public final void mergeFromStream(j in, V1_2 extensionRegistry) throws IOException {
        // getClass() throws NullPointerException for a null registry before any byte is read.
        extensionRegistry.getClass();

        boolean done = false;
        try {
            while (!done) {
                // Tag 0 ends the loop. In protobuf a tag is the field number times 8 plus the wire
                // type, so 8, 16 and 50 are fields 1, 2 and 6 with wire types 0, 0 and 2.
                int in_tag = in.t();

                switch (in_tag) {
                    case 0:
                        done = true;
                        break;
                    // Unlike mergeDevice(), a field read here sets its bit even when its value is
                    // 0, and a later copy of the same tag overwrites the earlier value.
                    case 8:
                        this.deviceType = in.o();
                        this.bitField |= 0x1;
                        break;
                    case 16:
                        this.revision = in.o();
                        this.bitField |= 0x2;
                        break;
                    case 50:
                        this.label = in.h();
                        this.bitField |= 0x4;
                        break;
                    default:
                        // Any other tag is handed to super.t().s(); a false result stops reading
                        // without an error.
                        if (!super.t().s(in_tag, in)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (A2_2 err) {
            // The exception from err.c() is thrown in place of the caught one.
            throw err.c();
        } finally {
            // This runs on success and on failure alike, and fields read before a failure stay in
            // the builder.
            M();
        }
    }

    @Override
    public final boolean o() {
        return true;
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
        if (other instanceof Device device) {
            mergeDevice(device);
            return;
        }
        // A message of any other type falls through to the superclass merge.
        super.v(other);
    }

    @Override
    public final a_2 w(c_2 other) {
        if (other instanceof Device) {
            mergeDevice((Device) other);
            return this;
        }
        // This differs from v() only in returning the builder.
        super.v(other);
        return this;
    }

    @Override
    public final void x(j in, V1_2 extensionRegistry) throws IOException {
        this.mergeFromStream(in, extensionRegistry);
    }

    @Override
    public final N2_2 l(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

}
