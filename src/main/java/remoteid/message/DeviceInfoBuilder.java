/*
 * Collects DeviceInfo fields before building, either by merging an existing DeviceInfo or by
 * reading tagged values from an input stream. Each sub-message, interval and location, is held
 * either as a plain value or, once its field builder has been requested, inside an f3_2 that holds
 * it from then on; m() reads whichever form is active. bitField0 uses five bits here, and m()
 * copies only the flagged fields before folding them into the message's three presence bits. M()
 * is called after each change.
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.f3_2;
import F1.q2_2;
import F1.s1_2;

public final class DeviceInfoBuilder extends b2_2 {
    /**
     * Bit 1 is interval, 2 location, 4 chip, 8 sequence and 0x10 counter.
     */
    public int bitField0;
    public Interval interval;
    /**
     * Once non-null, this holds the interval and interval is null; m() and merges then go through
     * it instead.
     */
    public f3_2 intervalBuilder;
    public Coordinates location;
    public f3_2 locationBuilder;
    public int chip;
    public int sequence;
    public int counter;

    public DeviceInfoBuilder() {
        this.chip = 0;
        // touches the default instance so that DeviceInfo is initialised
        DeviceInfo deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
    }

    public DeviceInfoBuilder(F1.b_2 parent) {
        super(parent);
    }

    @Override
    public final DeviceInfo m() {
        // Starts from all-zero fields, so unflagged values keep their defaults whatever this
        // builder holds.
        DeviceInfo deviceInfo = new DeviceInfo(this);
        deviceInfo.chip = 0;
        deviceInfo.sequence = 0;
        deviceInfo.counter = 0;
        deviceInfo.memoizedIsInitialized = -1;
        int n = this.bitField0;
        if (n != 0) {
            int n2 = 0;
            // Builder bits map to message bits as 1→1, 2→2 and 0x10→4, while chip (4) and sequence
            // (8) get no message bit. For bitField0 = 0x13 the message receives interval, location
            // and counter, and its bitField0 becomes 7.
            if ((n & 1) != 0) {
                // When a field builder exists it builds the nested value; otherwise the plain
                // value is used as is.
                deviceInfo.interval = this.intervalBuilder == null ? this.interval : (Interval)this.intervalBuilder.a();
                n2 |= 1;
            }
            if ((n & 2) != 0) {
                deviceInfo.location = this.locationBuilder == null ? this.location : (Coordinates)this.locationBuilder.a();
                n2 |= 2;
            }
            if ((n & 4) != 0) {
                deviceInfo.chip = this.chip;
            }
            if ((n & 8) != 0) {
                deviceInfo.sequence = this.sequence;
            }
            if ((n & 0x10) != 0) {
                deviceInfo.counter = this.counter;
                n2 |= 4;
            }
            deviceInfo.bitField0 |= n2;
        }
        this.L();
        return deviceInfo;
    }

    @Override
    public final q2_2 I() {
        q2_2 accessor = RemoteIdDescriptors.messageFieldAccessor;
        accessor.c(DeviceInfo.class, DeviceInfoBuilder.class);
        return accessor;
    }

    public final void parseFromStream(F1.j input, V1_2 registry) {
        try {
            // Fails at once with a NullPointerException when registry is null.
            registry.getClass();
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (A2_2) null;
                    }
                    int tag;
                    // Reads tags until 0. Each tag is field number × 8 + wire type, so 10 and 18
                    // are fields 1 and 2 length-delimited, and 24, 32 and 40 are fields 3 to 5 as
                    // varints.
                    while ((tag = input.t()) != 0) {
                        if (tag != 10) {
                            if (tag != 18) {
                                if (tag != 24) {
                                    if (tag != 32) {
                                        if (tag != 40) {
                                            // Any other tag goes to this.t().s; a false answer
                                            // ends the loop and keeps the fields read so far.
                                            if (!this.t().s(tag, input)) break;
                                            continue;
                                        }
                                        this.counter = input.o();
                                        this.bitField0 |= 0x10;
                                        continue;
                                    }
                                    this.sequence = input.o();
                                    this.bitField0 |= 8;
                                    continue;
                                }
                                this.chip = input.o();
                                // A chip read from input sets its bit even when the value is 0, so
                                // m() copies it.
                                this.bitField0 |= 4;
                                continue;
                            }
                            // Nested messages are merged into the field builder, which is created
                            // from the current value on first use.
                            input.l(this.getLocationFieldBuilder().b(), registry);
                            this.bitField0 |= 2;
                            continue;
                        }
                        input.l(this.getIntervalFieldBuilder().b(), registry);
                        this.bitField0 |= 1;
                    }
                } catch (A2_2 e) {
                    throw e.c();
                }
            } catch (Throwable e) {
                // M() is called whether reading ends normally or by exception.
                this.M();
                throw e;
            }
            this.M();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void mergeDeviceInfo(DeviceInfo deviceInfo) {
        // Merging the default instance changes nothing and does not call M().
        if (deviceInfo == DeviceInfo.DEFAULT_INSTANCE) {
            return;
        }
        if ((deviceInfo.bitField0 & 1) != 0) {
            Interval interval = deviceInfo.getInterval();
            f3_2 builder = this.intervalBuilder;
            if (builder == null) {
                int n = this.bitField0;
                Interval current;
                // An existing non-default interval is merged field by field through the field
                // builder; otherwise the incoming interval replaces the plain value outright.
                if ((n & 1) != 0 && (current = this.interval) != null && current != Interval.DEFAULT_INSTANCE) {
                    this.bitField0 = n | 1;
                    this.M();
                    ((IntervalBuilder)this.getIntervalFieldBuilder().b()).mergeInterval(interval);
                } else {
                    this.interval = interval;
                }
            } else {
                // With a field builder already active, the incoming interval is passed to its d().
                builder.d(interval);
            }
            // The presence bit is set here only while a plain value is held.
            if (this.interval != null) {
                this.bitField0 |= 1;
                this.M();
            }
        }
        if (deviceInfo.hasLocation()) {
            Coordinates location = deviceInfo.getLocation();
            f3_2 builder = this.locationBuilder;
            if (builder == null) {
                int n = this.bitField0;
                Coordinates current;
                if ((n & 2) != 0 && (current = this.location) != null && current != Coordinates.DEFAULT_INSTANCE) {
                    this.bitField0 = n | 2;
                    this.M();
                    ((CoordinatesBuilder)this.getLocationFieldBuilder().b()).mergeFrom(location);
                } else {
                    this.location = location;
                }
            } else {
                builder.d(location);
            }
            if (this.location != null) {
                this.bitField0 |= 2;
                this.M();
            }
        }
        int chip = deviceInfo.chip;
        // Chip and sequence are copied only when nonzero, so merging a zero never clears a value
        // already set. Counter has its own presence bit and is copied even when it is 0.
        if (chip != 0) {
            this.chip = chip;
            this.bitField0 |= 4;
            this.M();
        }
        int sequence = deviceInfo.sequence;
        if (sequence != 0) {
            this.sequence = sequence;
            this.bitField0 |= 8;
            this.M();
        }
        if (deviceInfo.hasCounter()) {
            this.counter = deviceInfo.counter;
            this.bitField0 |= 0x10;
            this.M();
        }
        this.J(deviceInfo.g);
        this.M();
    }

    public final f3_2 getIntervalFieldBuilder() {
        f3_2 builder = this.intervalBuilder;
        if (builder == null) {
            Interval value;
            if (builder == null) {
                value = this.interval;
                if (value == null) {
                    value = Interval.DEFAULT_INSTANCE;
                }
            } else {
                value = (Interval)builder.c();
            }
            // Moves the current value, or the default when there is none, into a new f3_2 and
            // drops the plain field, so from here on the f3_2 is the only holder.
            this.intervalBuilder = new f3_2(value, this.H(), this.g);
            this.interval = null;
        }
        return this.intervalBuilder;
    }

    @Override
    public final O2_2 a() {
        DeviceInfo deviceInfo = this.m();
        // Builds the message, then checks o(); since m() leaves the checked flag at -1, o() sets
        // it to 1 and answers true.
        if (!deviceInfo.o()) {
            throw F1.a_2.B(deviceInfo);
        }
        return deviceInfo;
    }

    @Override
    public final F1.c_2 e() {
        return DeviceInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final s1_2 g() {
        return RemoteIdDescriptors.messageDescriptor;
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 registry) {
        this.parseFromStream(input, registry);
        return this;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final F1.c_2 q() {
        DeviceInfo deviceInfo = this.m();
        if (!deviceInfo.o()) {
            throw F1.a_2.B(deviceInfo);
        }
        return deviceInfo;
    }

    @Override
    public final F1.c_2 r() {
        // Builds without the o() check.
        return this.m();
    }

    @Override
    public final F1.a_2 u_4(F1.j input, V1_2 registry) {
        this.parseFromStream(input, registry);
        return this;
    }

    @Override
    public final void v(F1.c_2 message) {
        // A DeviceInfo is merged field by field; any other message type goes to the superclass
        // merge.
        if (message instanceof DeviceInfo) {
            this.mergeDeviceInfo((DeviceInfo)message);
            return;
        }
        super.v(message);
    }

    @Override
    public final F1.a_2 w(F1.c_2 message) {
        if (message instanceof DeviceInfo) {
            this.mergeDeviceInfo((DeviceInfo)message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 registry) {
        // l, u_4 and x all read the stream through parseFromStream and differ only in what they
        // return.
        this.parseFromStream(input, registry);
    }

    /**
     * Does the same handover as getIntervalFieldBuilder, for the location field.
     */
    public final f3_2 getLocationFieldBuilder() {
        f3_2 builder = this.locationBuilder;
        if (builder == null) {
            Coordinates value;
            if (builder == null) {
                value = this.location;
                if (value == null) {
                    value = Coordinates.DEFAULT_INSTANCE;
                }
            } else {
                value = (Coordinates)builder.c();
            }
            this.locationBuilder = new f3_2(value, this.H(), this.g);
            this.location = null;
        }
        return this.locationBuilder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
