/*
 * Holds one device record and serialises, sizes, compares and hashes it: an optional Interval, an
 * optional Coordinates location, a chip number, a sequence number and an optional counter.
 * Presence of interval, location and counter is tracked in bitField0 bits 1, 2 and 4, while chip
 * and sequence count as present only when nonzero. Instances come from DeviceInfoBuilder.m() or
 * DeviceInfoParser, and f() goes the other way by copying an instance into a new builder. The size
 * from b() and the hash from hashCode() are stored after their first computation.
 */
package remoteid.message;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.k_2;
import F1.q2_2;
import F1.s2;

public final class DeviceInfo extends s2 {
    /**
     * Bit 1 means interval set, bit 2 location set and bit 4 counter set; DeviceInfoBuilder.m()
     * folds the builder's wider bit layout into these three.
     */
    public int bitField0;
    public Interval interval;
    public Coordinates location;
    public static final DeviceInfoParser PARSER;
    public static final DeviceInfo DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked; o() turns it into 1.
     */
    public byte memoizedIsInitialized;
    /**
     * Kept as a plain int, so any number read from input is held as is; 0 is ChipType.UNKNOWN and
     * is never written out.
     */
    public int chip;
    public int sequence;
    public int counter;

    public DeviceInfo() {
    }

    public DeviceInfo(b2_2 builder) {
        super(builder);
    }

    @Override
    public final int b() {
        int n2;
        // Field f stores the size, with -1 meaning not yet computed, so only the first call walks
        // the fields and later calls return the stored value.
        int n3 = this.f;
        if (n3 != -1) {
            return n3;
        }
        int n4 = 0;
        if ((this.bitField0 & 1) != 0) {
            n4 = 0 + k_2.K(1, this.getInterval());
        }
        if ((this.bitField0 & 2) != 0) {
            n4 += k_2.K(2, this.getLocation());
        }
        // Chip has no presence bit and is counted only when it differs from UNKNOWN's number 0;
        // sequence is likewise counted only when nonzero.
        if (this.chip != ChipType.UNKNOWN.a()) {
            n4 += k_2.H(3, this.chip);
        }
        if ((n2 = this.sequence) != 0) {
            n4 += k_2.N(4, n2);
        }
        if ((this.bitField0 & 4) != 0) {
            n4 += k_2.N(5, this.counter);
        }
        // The inherited g adds its own b() result on top of the five fields.
        n3 = this.g.b() + n4;
        this.f = n3;
        return n3;
    }

    @Override
    public final q2_2 B() {
        q2_2 accessor = RemoteIdDescriptors.messageFieldAccessor;
        accessor.c(DeviceInfo.class, DeviceInfoBuilder.class);
        return accessor;
    }

    public final Coordinates getLocation() {
        Coordinates location = this.location;
        return location == null ? Coordinates.DEFAULT_INSTANCE : location;
    }

    public final Interval getInterval() {
        Interval interval = this.interval;
        return interval == null ? Interval.DEFAULT_INSTANCE : interval;
    }

    @Override
    public final void j(k_2 output) throws F1.l_2 {
        int n2;
        if ((this.bitField0 & 1) != 0) {
            output.Y(1, this.getInterval());
        }
        if ((this.bitField0 & 2) != 0) {
            output.Y(2, this.getLocation());
        }
        if (this.chip != ChipType.UNKNOWN.a()) {
            output.W(3, this.chip);
        }
        if ((n2 = this.sequence) != 0) {
            output.c0(4, n2);
        }
        if ((this.bitField0 & 4) != 0) {
            output.c0(5, this.counter);
        }
        this.g.j(output);
    }

    @Override
    public final DeviceInfoBuilder f() {
        // The default instance has nothing to copy and yields an empty builder; any other instance
        // is merged into the new builder field by field.
        if (this == DEFAULT_INSTANCE) {
            return new DeviceInfoBuilder();
        }
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        deviceInfoBuilder.mergeDeviceInfo(this);
        return deviceInfoBuilder;
    }

    @Override
    public final F1.c_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final V2_2 n() {
        return PARSER;
    }

    @Override
    public final boolean o() {
        // No field is required: an unchecked -1 becomes 1 and the answer is true, so the only
        // false answer comes from a flag already at 0.
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo)object;
            // Interval, location and counter are compared on presence first, so a set-but-default
            // value differs from an unset one; chip and sequence have no presence and are compared
            // by value alone.
            if (((this.bitField0 & 1) != 0) != ((deviceInfo.bitField0 & 1) != 0)) {
                return false;
            }
            if ((this.bitField0 & 1) != 0 && !this.getInterval().equals(deviceInfo.getInterval())) {
                return false;
            }
            if (this.hasLocation() != deviceInfo.hasLocation()) {
                return false;
            }
            if (this.hasLocation() && !this.getLocation().equals(deviceInfo.getLocation())) {
                return false;
            }
            if (this.chip != deviceInfo.chip) {
                return false;
            }
            if (this.sequence != deviceInfo.sequence) {
                return false;
            }
            if (this.hasCounter() != deviceInfo.hasCounter()) {
                return false;
            }
            if (this.hasCounter() && this.counter != deviceInfo.counter) {
                return false;
            }
            return this.g.equals(deviceInfo.g);
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        int n = this.e;
        if (n != 0) {
            return n;
        }
        // Starts from the descriptor hash d plus 779, then mixes each included field as (n*37 +
        // field number)*53 + value. With no interval or location, chip = 1 and sequence = 0, n
        // becomes ((d+779)*37+3)*53+1 and then (n*37+4)*53+0. Chip and sequence are mixed in even
        // when they are zero.
        n = RemoteIdDescriptors.messageDescriptor.hashCode() + 779;
        if ((this.bitField0 & 1) != 0) {
            n = (n * 37 + 1) * 53 + this.getInterval().hashCode();
        }
        int n2 = n;
        if (this.hasLocation()) {
            n2 = (n * 37 + 2) * 53 + this.getLocation().hashCode();
        }
        n = (n2 * 37 + 3) * 53 + this.chip;
        n2 = (n * 37 + 4) * 53 + this.sequence;
        n = n2;
        if (this.hasCounter()) {
            n = (n2 * 37 + 5) * 53 + this.counter;
        }
        n = n * 29 + this.g.hashCode();
        this.e = n;
        return n;
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final F1.a_2 s() {
        // Returns a fresh empty builder, because f() on the default instance never merges
        // anything.
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder(parent);
        // A child builder attached to a parent starts with chip reset to 0.
        deviceInfoBuilder.chip = 0;
        return deviceInfoBuilder;
    }

    public final boolean hasCounter() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public final F1.a_2 u() {
        return this.f();
    }

    static {
        // Builds the shared default with all numbers zero, no presence bits and the checked flag
        // at -1. PARSER's a() starts each parse from DEFAULT_INSTANCE.f().
        e3.a(d3_2.PUBLIC, DeviceInfo.class.getName());
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.sequence = 0;
        deviceInfo.counter = 0;
        deviceInfo.memoizedIsInitialized = -1;
        deviceInfo.chip = 0;
        DEFAULT_INSTANCE = deviceInfo;
        PARSER = new DeviceInfoParser();
    }
}
