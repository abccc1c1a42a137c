/*
 * Holds a device's connection state and serial number, with a shared DEFAULT_INSTANCE and a
 * DeviceStateParser. Copies go through DeviceStateBuilder: f() seeds a builder from this instance,
 * and the builder's m() fills a new DeviceState through the b2_2 constructor. b() computes the
 * encoded size and j() writes the fields, and both use the same skip rules. equals and hashCode
 * compare state, serial number and g.
 */
package app.device;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

public final class DeviceState extends s2 {

    /**
     * Shared empty instance; f() and DeviceStateBuilder.mergeFrom compare against it by reference
     * so they can skip copying.
     */
    public static final DeviceState DEFAULT_INSTANCE;

    public static final DeviceStateParser PARSER;
    public int state;
    public volatile String serialNumber;
    /**
     * -1 means not yet checked, 1 means checked and true, and 0 means false; see o().
     */
    public byte memoizedIsInitialized;

    static {
        e3.a(d3_2.PUBLIC, DeviceState.class.getName());

        DeviceState defaultInstance = new DeviceState();

        defaultInstance.state = 0;
        defaultInstance.serialNumber = "";
        defaultInstance.memoizedIsInitialized = (byte) -1;

        defaultInstance.state = 0;
        defaultInstance.serialNumber = "";

        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new DeviceStateParser();
    }

    @Override
    public final q2_2 B() {
        q2_2 accessorTable = StatusDescriptors.stateAccessorTable;
        accessorTable.c(
            DeviceState.class,
            DeviceStateBuilder.class);
        return accessorTable;
    }

    /**
     * equals, hashCode and DeviceStateBuilder.mergeFrom read the serial number through this
     * accessor.
     */
    public final String getSerialNumber() {
        String serialNumber = this.serialNumber;
        if (serialNumber != null) {
            return serialNumber;
        } else {
            String k = ((F1.i_2)(Object) serialNumber).k();
            this.serialNumber = k;
            return k;
        }
    }

    @Override
    public final DeviceStateBuilder f() {
        // The default instance has nothing to copy, so a blank builder is enough.
        if (this == DEFAULT_INSTANCE) {
            return new DeviceStateBuilder();
        } else {
            DeviceStateBuilder builder = new DeviceStateBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final int b() {
        // this.f caches the size, with -1 meaning it has not been computed yet.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            int valueSize = 0;
            // These skip conditions must match j(), or the cached size would disagree with the
            // bytes written.
            if (state != ConnectionState.Disconnected.a()) {
                valueSize = F1.k_2.H(1, state);
            }

            if (!s2.C(this.serialNumber)) {
                valueSize += s2.y(2, this.serialNumber);
            }

            return this.f = g.b() + valueSize;
        }
    }

    @Override
    public final F1.c_2 e() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DeviceState)) {
            return super.equals(o);
        } else {
            DeviceState other = (DeviceState)o;
            if (state != other.state) {
                return false;
            } else if (!getSerialNumber().equals(other.getSerialNumber())) {
                return false;
            } else if (!g.equals(other.g)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.e;
        if (hash != 0) {
            return hash;
        } else {
            // Each field number is mixed in with 37 and its value with 53. For example, with D as
            // the descriptor hash, state 3 gives ((D + 779) * 37 + 1) * 53 + 3 before field 2 is
            // added. A computed hash of 0 is not kept, since 0 marks an empty cache, so it is
            // worked out again on each call.
            int partial = ((((StatusDescriptors.stateDescriptor.hashCode() + 779) * 37 + 1) * 53 + state) * 37 + 2) * 53;
            partial = (getSerialNumber().hashCode() + partial) * 29;
            return this.e = g.hashCode() + partial;
        }
    }

    @Override
    public final void j(F1.k_2 output) throws F1.l_2 {
        if (state != ConnectionState.Disconnected.a()) {
            output.W(1, state);
        }

        if (!s2.C(serialNumber)) {
            s2.E(output, 2, serialNumber);
        }

        g.j(output);
    }

    @Override
    public final V2_2 n() {
        return PARSER;
    }

    @Override
    public final boolean o() {
        // There are no fields to check, so the first call stores 1 and returns true; after that
        // the cached byte decides.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final F1.a_2 s() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        DeviceStateBuilder builder = new DeviceStateBuilder(parent);
        builder.state = 0;
        builder.serialNumber = "";
        return builder;
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }

    public DeviceState() {
    }

    public DeviceState(b2_2 builder) {
        super(builder);
    }
}
