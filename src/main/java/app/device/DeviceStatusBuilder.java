/*
 * Gathers fields for a DeviceStatus and builds it, with bit 1 of bitField for deviceInfo and bit 2
 * for state. deviceInfo lives either as a plain value or, once nested editing starts, inside
 * deviceInfoBuilder; getDeviceInfoFieldBuilder moves it from the first to the second.
 * mergeFromDeviceStatus copies from another message, and mergeFromStream reads encoded fields. m()
 * then copies what was gathered into a new DeviceStatus, and a() does the same but throws when the
 * result's o() is false.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.V1_2;
import F1.b2_2;
import F1.f3_2;
import F1.q2_2;
import F1.s1_2;

public final class DeviceStatusBuilder extends b2_2 {
    /**
     * Bit 2 marks state here, while DeviceStatus tells a set state only by a nonzero code.
     */
    public int bitField;

    public DeviceInfo deviceInfo;

    public f3_2 deviceInfoBuilder;

    public int state;

    public DeviceStatusBuilder() {
        this.state = 0;
        // Reading the default instance makes sure the message class is initialized.
        DeviceStatus defaultInstance = DeviceStatus.DEFAULT_INSTANCE;
    }

    @Override
    public final q2_2 I() {
        q2_2 accessorTable = StatusDescriptors.deviceStatusAccessorTable;
        accessorTable.c(DeviceStatus.class, DeviceStatusBuilder.class);
        return accessorTable;
    }

    @Override
    public final DeviceStatus a() {
        DeviceStatus result = m();
        if (!result.o()) {
            throw F1.a_2.B(result);
        }
        return result;
    }

    @Override
    public final DeviceStatus m() {
        DeviceStatus result = new DeviceStatus(this);
        // Only bit 1 carries over to the message's bitField; state is copied by value.
        int toBits = 0;
        result.state = 0;
        result.memoizedIsInitialized = (byte) -1;
        int from = this.bitField;
        if (from != 0) {
            if ((from & 1) != 0) {
                f3_2 builder = this.deviceInfoBuilder;
                // A live field builder wins over the plain field, because
                // getDeviceInfoFieldBuilder nulls deviceInfo when it creates one.
                result.deviceInfo = builder == null ? deviceInfo : (DeviceInfo) builder.a();
                toBits = 1;
            }
            if ((from & 2) != 0) {
                result.state = state;
            }
            result.bitField |= toBits;
        }
        L();
        return result;
    }

    /**
     * Creates the field builder lazily: the first call seeds it with deviceInfo, or
     * DeviceInfo.defaultInstance when that is unset, and then nulls deviceInfo so the builder is
     * its only holder. Later calls return the same builder.
     */
    public final f3_2 getDeviceInfoFieldBuilder() {
        f3_2 builder = this.deviceInfoBuilder;
        if (builder == null) {
            DeviceInfo deviceInfo;
            if (builder == null) {
                deviceInfo = this.deviceInfo;
                if (deviceInfo == null) {
                    deviceInfo = DeviceInfo.defaultInstance;
                }
            } else {
                deviceInfo = (DeviceInfo) builder.c();
            }
            F1.b_2 parent = H();
            boolean isClean = g;
            this.deviceInfoBuilder = new f3_2(deviceInfo, parent, isClean);
            this.deviceInfo = null;
        }
        return this.deviceInfoBuilder;
    }

    public final void mergeFromDeviceStatus(DeviceStatus other) {
        // Merging the default instance adds nothing, so the method returns before bitField or
        // state is touched.
        if (other == DeviceStatus.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            DeviceInfo otherInfo = other.getDeviceInfo();
            f3_2 builder = this.deviceInfoBuilder;
            if (builder == null) {
                int bits = this.bitField;
                // A set, non-default deviceInfo is merged field by field through the field
                // builder; otherwise the incoming value simply replaces it.
                if ((bits & 1) != 0) {
                    DeviceInfo existing = deviceInfo;
                    if (existing != null && existing != DeviceInfo.defaultInstance) {
                        this.bitField = bits | 1;
                        M();
                        ((DeviceInfoBuilder) getDeviceInfoFieldBuilder().b()).mergeFrom(otherInfo);
                    } else {
                        deviceInfo = otherInfo;
                    }
                } else {
                    deviceInfo = otherInfo;
                }
            } else {
                // When a field builder is already in use, the merge is handed to it and the plain
                // field stays null.
                builder.d(otherInfo);
            }
            // Sets bit 1 when the plain field ends up holding a value; in the field-builder
            // branches bit 1 is either set earlier or left as it was.
            if (deviceInfo != null) {
                this.bitField |= 1;
                M();
            }
        }
        int otherState = other.state;
        // A zero state in the source counts as unset, so it never overwrites a state already held
        // here.
        if (otherState != 0) {
            state = otherState;
            this.bitField |= 2;
            M();
        }
        J(other.g);
        M();
    }

    public final void mergeFromStream(F1.j input, V1_2 extensionRegistry) {
        try {
            // getClass throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (A2_2) null;
                        }
                        // A tag of 0, or a tag for which t().s(tag, input) returns false, sets
                        // done and ends the loop.
                        int tag = input.t();
                        if (tag != 0) {
                            // 10 >> 3 and 16 >> 3 give field numbers 1 and 2, the same numbers
                            // DeviceStatus uses to size and write deviceInfo and state. Every
                            // other tag goes to t().s.
                            if (tag == 10) {
                                // Reads into the field builder, so repeated field-1 data merges
                                // into deviceInfo instead of replacing it.
                                input.l(getDeviceInfoFieldBuilder().b(), extensionRegistry);
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 16) {
                                state = input.o();
                                this.bitField |= 2;
                                continue;
                            }
                            if (t().s(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (A2_2 invalid) {
                        throw invalid.c();
                    }
                } catch (Throwable increaseCount) {
                    // M() is called before the throwable propagates, just as it is after a normal
                    // finish.
                    M();
                    throw increaseCount;
                }
            }
            M();
        } catch (Throwable throwable) {
            // rethrow lets any throwable, checked or not, leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final F1.c_2 e() {
        return DeviceStatus.DEFAULT_INSTANCE;
    }

    @Override
    public final s1_2 g() {
        return StatusDescriptors.deviceStatusDescriptor;
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        // Always true, so a() never fails here for want of a field.
        return true;
    }

    @Override
    public final F1.c_2 q() {
        return a();
    }

    @Override
    public final F1.c_2 r() {
        return m();
    }

    @Override
    public final F1.a_2 u_4(F1.j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void v(F1.c_2 other) {
        // A DeviceStatus gets the field-aware merge; any other message goes to super.v.
        if (other instanceof DeviceStatus) {
            mergeFromDeviceStatus((DeviceStatus) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final F1.a_2 w(F1.c_2 other) {
        if (other instanceof DeviceStatus) {
            mergeFromDeviceStatus((DeviceStatus) other);
            return this;
        }
        // w differs from v only in returning this for chaining.
        super.v(other);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
    }

    public DeviceStatusBuilder(F1.b_2 parent) {
        super(parent);
    }

    /**
     * The cast to T lets any throwable escape undeclared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
