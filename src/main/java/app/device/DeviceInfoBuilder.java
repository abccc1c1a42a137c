/*
 * Collects DeviceInfo field values, from another instance or from a stream, and builds a new
 * DeviceInfo from them. presenceBits records which fields were set, and m() copies only those, so
 * a value written into a public field without its bit is lost on build. Stream reading keeps the
 * last value read for each field and hands other tags to t().s.
 */
package app.device;

import F1.A2_2;
import F1.N2_2;
import F1.V1_2;
import F1.b2_2;
import F1.c_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

public final class DeviceInfoBuilder extends b2_2 {
    /**
     * Bit 1 is deviceId, 2 macAddress, 4 label, 8 timestampMillis and 16 modelValue.
     */
    public int presenceBits;
    public String deviceId;
    public String macAddress;
    public String label;
    public long timestampMillis;
    public int modelValue;

    /**
     * Starts at defaults with no presence bits, so building at once gives every field at its
     * default.
     */
    public DeviceInfoBuilder() {
        this.deviceId = "";
        this.macAddress = "";
        this.label = "";
        this.modelValue = 0;
    }

    @Override
    public final s1_2 g() {
        return StatusDescriptors.deviceInfoDescriptor;
    }

    @Override
    public final q2_2 I() {
        q2_2 tableCopy = StatusDescriptors.deviceInfoAccessorTable;
        tableCopy.c(DeviceInfo.class, DeviceInfoBuilder.class);
        return tableCopy;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final DeviceInfo a() {
        // Unlike m(), checks o() on the result and throws if it is not valid.
        DeviceInfo result = m();
        if (result.o()) {
            return result;
        }
        throw F1.a_2.B(result);
    }

    @Override
    public final DeviceInfo m() {
        // The result starts at defaults and takes a value only when its bit is set; for example,
        // bits 5 (1 | 4) copy deviceId and label and leave macAddress empty.
        DeviceInfo result = new DeviceInfo(this);
        result.deviceId = "";
        result.macAddress = "";
        result.label = "";
        result.timestampMillis = 0L;
        result.modelValue = 0;
        result.memoizedIsInitialized = -1;
        int bits = this.presenceBits;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                result.deviceId = this.deviceId;
            }
            if ((bits & 2) != 0) {
                result.macAddress = this.macAddress;
            }
            if ((bits & 4) != 0) {
                result.label = this.label;
            }
            if ((bits & 8) != 0) {
                result.timestampMillis = this.timestampMillis;
            }
            if ((bits & 16) != 0) {
                result.modelValue = this.modelValue;
            }
        }
        L();
        return result;
    }

    public final void mergeFrom(DeviceInfo other) {
        // Merging the default instance is skipped, since all its fields are defaults.
        if (other != DeviceInfo.defaultInstance) {
            // Only non-empty strings and non-zero numbers are copied, so merging a message whose
            // timestampMillis is 0 keeps the builder's own timestamp.
            if (!other.getDeviceId().isEmpty()) {
                this.deviceId = other.deviceId;
                this.presenceBits |= 1;
                M();
            }
            if (!other.getMacAddress().isEmpty()) {
                this.macAddress = other.macAddress;
                this.presenceBits |= 2;
                M();
            }
            if (!other.getLabel().isEmpty()) {
                this.label = other.label;
                this.presenceBits |= 4;
                M();
            }
            long j = other.timestampMillis;
            if (j != 0) {
                this.timestampMillis = j;
                this.presenceBits |= 8;
                M();
            }
            int i = other.modelValue;
            if (i != 0) {
                this.modelValue = i;
                this.presenceBits |= 16;
                M();
            }
            J(other.g);
            M();
        }
    }

    // Reads tags until the end of input or a field that cannot be kept as unknown.
    public final void mergeFromStream(j input, V1_2 registry) {
        try {
            // Throws NullPointerException on a null registry before any input is read.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (A2_2) null;
                        }
                        // Tag 0 means end of input. A tag is the field number times 8 plus the
                        // wire type, so 10 = 1×8+2 is field 1 as a length-delimited string.
                        int t = input.t();
                        if (t != 0) {
                            if (t == 10) {
                                this.deviceId = input.s();
                                this.presenceBits |= 1;
                                continue;
                            }
                            if (t == 18) {
                                this.macAddress = input.s();
                                this.presenceBits |= 2;
                                continue;
                            }
                            if (t == 26) {
                                this.label = input.s();
                                this.presenceBits |= 4;
                                continue;
                            }
                            // 40 = 5×8+0 and 48 = 6×8+0 are fields 5 and 6 as varints; a repeated
                            // field simply overwrites the earlier value.
                            if (t == 40) {
                                this.timestampMillis = input.p();
                                this.presenceBits |= 8;
                                continue;
                            }
                            if (t == 48) {
                                this.modelValue = input.o();
                                this.presenceBits |= 16;
                                continue;
                            }
                            // Any other tag goes to t().s; when it returns false, reading stops as
                            // if the input had ended.
                            if (t().s(t, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (A2_2 e) {
                        throw e.c();
                    }
                } catch (Throwable e) {
                    // Fields read before a failure stay in the builder with their presence bits;
                    // M() is called on both paths.
                    M();
                    throw e;
                }
            }
            M();
        } catch (Throwable th) {
            // The throwable is rethrown unchanged, checked or not, with no throws clause.
            throw sneakyThrow(th);
        }
    }

    public DeviceInfoBuilder(F1.b_2 parent) {
        super(parent);
    }

    @Override
    public final N2_2 l(j input, V1_2 registry) {
        // l, u_4 and x all read through mergeFromStream; l and u_4 also return this.
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final F1.a_2 u_4(j input, V1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final void x(j input, V1_2 registry) {
        mergeFromStream(input, registry);
    }

    @Override
    public final c_2 e() {
        return DeviceInfo.defaultInstance;
    }

    @Override
    public final void v(c_2 other) {
        // A DeviceInfo uses the field-by-field merge; any other message falls back to the
        // inherited generic merge.
        if (other instanceof DeviceInfo) {
            mergeFrom((DeviceInfo) other);
            return;
        }
        super.v(other);
    }

    @Override
    public final F1.a_2 w(c_2 other) {
        if (other instanceof DeviceInfo) {
            mergeFrom((DeviceInfo) other);
        } else {
            super.v(other);
        }
        return this;
    }

    @Override
    public final c_2 q() {
        // q() builds with the validity check, r() without it.
        return a();
    }

    @Override
    public final c_2 r() {
        return m();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
