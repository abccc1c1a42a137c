/*
 * Accumulates a DeviceState's state and serial number, either from another DeviceState through
 * mergeFrom or from an encoded stream through mergeFromStream, and m() turns the result into a new
 * DeviceState. bitField records which fields were set, with bit 1 for state and bit 2 for the
 * serial number, and m() copies only the flagged fields. The l, u_4 and x entry points all
 * delegate to mergeFromStream. v and w delegate to mergeFrom when given a DeviceState.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.q2_2;
import F1.s1_2;

public final class DeviceStateBuilder extends b2_2 {
    public int bitField;
    public int state;
    public String serialNumber;

    public DeviceStateBuilder() {
        this.state = 0;
        this.serialNumber = "";
    }

    @Override
    public final q2_2 I() {
        q2_2 accessorTable = StatusDescriptors.stateAccessorTable;
        accessorTable.c(DeviceState.class, DeviceStateBuilder.class);
        return accessorTable;
    }

    @Override
    public final DeviceState m() {
        DeviceState result = new DeviceState(this);
        result.state = 0;
        result.serialNumber = "";
        result.memoizedIsInitialized = (byte) -1;
        // Unflagged fields keep the defaults set above; for example, bitField 2 yields state 0
        // plus this builder's serial number.
        int from = this.bitField;
        if (from != 0) {
            if ((from & 1) != 0) {
                result.state = state;
            }
            if ((from & 2) != 0) {
                result.serialNumber = serialNumber;
            }
        }
        L();
        return result;
    }

    public final void mergeFrom(DeviceState other) {
        if (other == DeviceState.DEFAULT_INSTANCE) {
            return;
        }
        int otherState = other.state;
        // A zero state and an empty serial number are not copied, so merging a default-valued
        // field never clears one already set. For example, a builder holding state 3 keeps it when
        // other.state is 0.
        if (otherState != 0) {
            state = otherState;
            bitField |= 1;
            M();
        }
        if (!other.getSerialNumber().isEmpty()) {
            serialNumber = other.serialNumber;
            bitField |= 2;
            M();
        }
        J(other.g);
        M();
    }

    public final void mergeFromStream(F1.j input, V1_2 extensionRegistry) {
        try {
            // getClass() throws NullPointerException on a null registry before anything is read.
            extensionRegistry.getClass();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (A2_2) null;
                        }
                        int tag = input.t();
                        if (tag != 0) {
                            // Tag 8 is 1 << 3 and tag 18 is (2 << 3) | 2. These pair with field
                            // numbers 1 and 2, under which DeviceState.j writes the state and the
                            // serial number.
                            if (tag == 8) {
                                state = input.o();
                                bitField |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                serialNumber = input.s();
                                bitField |= 2;
                                continue;
                            }
                            // Any other tag goes to t().s(tag, input); a false result ends the
                            // loop, just as tag 0 does.
                            if (t().s(tag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (A2_2 invalid) {
                        throw invalid.c();
                    }
                } catch (Throwable decrease) {
                    // Fields read before a failure stay in the builder with their bits set,
                    // because nothing is reset here before rethrowing.
                    M();
                    throw decrease;
                }
            }
            M();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final O2_2 a() {
        DeviceState result = m();
        // m() leaves memoizedIsInitialized at -1, so o() returns true here and this check does not
        // throw.
        if (!result.o()) {
            throw F1.a_2.B(result);
        }
        return result;
    }

    @Override
    public final F1.c_2 e() {
        return DeviceState.DEFAULT_INSTANCE;
    }

    @Override
    public final s1_2 g() {
        return StatusDescriptors.stateDescriptor;
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final F1.c_2 q() {
        DeviceState result = m();
        if (!result.o()) {
            throw F1.a_2.B(result);
        }
        return result;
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
        if (other instanceof DeviceState) {
            mergeFrom((DeviceState) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final F1.a_2 w(F1.c_2 other) {
        if (other instanceof DeviceState) {
            mergeFrom((DeviceState) other);
            return this;
        }
        super.v(other);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
    }

    public DeviceStateBuilder(F1.b_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
