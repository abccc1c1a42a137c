/*
 * Holds a device status message with two fields: an optional DeviceInfo (field 1, marked by bit 1
 * of bitField) and an integer state code (field 2). b() and j() size and write only a present
 * deviceInfo and a state other than 0. equals and hashCode use the same presence bit, the state
 * and g. f() hands out a DeviceStatusBuilder for changes, and the static block creates
 * DEFAULT_INSTANCE and PARSER once.
 */
package app.device;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

public final class DeviceStatus extends s2 {

    public static final DeviceStatus DEFAULT_INSTANCE;

    public static final DeviceStatusParser PARSER;
    /**
     * Bit 1 marks deviceInfo as set; no other bit is read in this class.
     */
    public int bitField;
    public DeviceInfo deviceInfo;
    public byte memoizedIsInitialized;
    /**
     * Numeric ConnectionState code; 0 (Disconnected) is the default and is left out of both the
     * size and the output.
     */
    public int state;

    static {
        e3.a(d3_2.PUBLIC, DeviceStatus.class.getName());
        DeviceStatus defaultInstance = new DeviceStatus();
        // -1 means not yet checked; o() replaces it with 1 on its first call.
        defaultInstance.memoizedIsInitialized = (byte) -1;
        defaultInstance.state = 0;
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new DeviceStatusParser();
    }

    @Override
    public final q2_2 B() {
        q2_2 accessorTable = StatusDescriptors.deviceStatusAccessorTable;
        accessorTable.c(DeviceStatus.class, DeviceStatusBuilder.class);
        return accessorTable;
    }

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo result = this.deviceInfo;
        // Never returns null: an unset field reads as DeviceInfo.defaultInstance, which the size,
        // write, equals and hash paths rely on.
        return result == null ? DeviceInfo.defaultInstance : result;
    }

    @Override
    public final DeviceStatusBuilder f() {
        // The default instance has nothing to copy, so it gets an empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new DeviceStatusBuilder();
        }
        DeviceStatusBuilder builder = new DeviceStatusBuilder();
        builder.mergeFromDeviceStatus(this);
        return builder;
    }

    @Override
    public final int b() {
        // f caches the computed size; -1 means not computed yet, and any other value is returned
        // directly.
        int size = this.f;
        if (size != -1) {
            return size;
        }
        int deviceInfoSize;
        if ((bitField & 1) != 0) {
            deviceInfoSize = F1.k_2.K(1, getDeviceInfo());
        } else {
            deviceInfoSize = 0;
        }
        // state is sized only when it differs from Disconnected's code 0. For example, state 3
        // adds the size of field 2 holding 3, while state 0 adds nothing.
        int total = state != ConnectionState.Disconnected.a() ? deviceInfoSize + F1.k_2.H(2, state) : deviceInfoSize;
        return this.f = g.b() + total;
    }

    @Override
    public final F1.c_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof DeviceStatus)) {
                return super.equals(o);
            }
            DeviceStatus other = (DeviceStatus) o;
            int bits = this.bitField;
            // The presence bits must match first; deviceInfo is then compared only when both
            // messages have it set.
            if (((bits & 1) != 0 ? 1 : 0) != ((other.bitField & 1) != 0 ? 1 : 0) || (bits & 1) != 0 && !getDeviceInfo().equals(other.getDeviceInfo()) || state != other.state || !g.equals(other.g)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // e caches the hash; 0 means not computed, so a hash that works out to 0 is recomputed on
        // every call.
        int memoized = e;
        if (memoized != 0) {
            return memoized;
        }
        int base = StatusDescriptors.deviceStatusDescriptor.hashCode() + 779;
        // Each present field mixes in 37 plus its field number, then 53 times its value's hash.
        // With deviceInfo unset and state 3, partial is (base*37+2)*53+3.
        int partial = ((((bitField & 1) != 0 ? 1 : 0) != 0 ? (base * 37 + 1) * 53 + getDeviceInfo().hashCode() : base) * 37 + 2) * 53
            + state;
        return e = g.hashCode() + partial * 29;
    }

    @Override
    public final void j(F1.k_2 output) throws F1.l_2 {
        if ((bitField & 1) != 0) {
            output.Y(1, getDeviceInfo());
        }
        // This follows the same rule as b(), so a Disconnected state is not written and the
        // written bytes match the computed size.
        if (state != ConnectionState.Disconnected.a()) {
            output.W(2, state);
        }
        g.j(output);
    }

    @Override
    public final V2_2 n() {
        return PARSER;
    }

    @Override
    public final boolean o() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No field is checked, so an unchecked message is marked initialized (1) and reported
        // true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final F1.a_2 s() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        DeviceStatusBuilder builder = new DeviceStatusBuilder(parent);
        // A builder attached to a parent starts from state 0, and nothing is copied from this
        // message.
        builder.state = 0;
        return builder;
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }

    public DeviceStatus() {
    }

    public DeviceStatus(b2_2 builder) {
        super(builder);
    }
}
