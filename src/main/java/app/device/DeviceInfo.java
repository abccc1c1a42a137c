/*
 * A protocol buffer message for one device: three strings (fields 1 to 3), a timestamp (5) and a
 * raw model number (6), plus the inherited g, which is written, sized, compared and hashed after
 * the declared fields. Serialization skips fields at their default value and memoizes the size in
 * f and the hash in e. Builders come from f(), s() and t() and copy only non-default fields back
 * into a new instance. getModel turns the stored number into DeviceModel, while the raw number
 * survives re-serialization.
 */
package app.device;

import F1.V2_2;
import F1.b2_2;
import F1.c_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.i_2;
import F1.k_2;
import F1.l_2;
import F1.q2_2;
import F1.s2;
import F1.y2_2;

public final class DeviceInfo extends s2 {
    public static final DeviceInfo defaultInstance;
    public static final DeviceInfoParser parser;
    public volatile String deviceId;
    public volatile String macAddress;
    public volatile String label;
    public int modelValue;
    /**
     * -1 means not yet checked, 1 valid, 0 invalid; o() turns -1 into 1.
     */
    public byte memoizedIsInitialized;
    public long timestampMillis;

    @Override
    public final q2_2 B() {
        // Returns the shared table itself, not a copy, after passing it the message and builder
        // classes.
        q2_2 tableCopy = StatusDescriptors.deviceInfoAccessorTable;
        tableCopy.c(DeviceInfo.class, DeviceInfoBuilder.class);
        return tableCopy;
    }

    @Override
    public final boolean o() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // With no required field to check, an unchecked message is marked valid and the result is
        // cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void j(k_2 output) throws l_2 {
        // Fields go out in number order 1, 2, 3, 5, 6, each only when not at its default, followed
        // by g; a default instance writes only what g writes.
        if (!C(this.deviceId)) {
            E(output, 1, this.deviceId);
        }
        if (!C(this.macAddress)) {
            E(output, 2, this.macAddress);
        }
        if (!C(this.label)) {
            E(output, 3, this.label);
        }
        long j6 = this.timestampMillis;
        if (j6 != 0) {
            output.e0(5, j6);
        }
        // The raw number is written, not the enum, so a value that getModel reports as
        // UNRECOGNIZED still round-trips.
        if (this.modelValue != DeviceModel.UnknownModel.a()) {
            output.W(6, this.modelValue);
        }
        this.g.j(output);
    }

    @Override
    public final int b() {
        int bodySize;
        int size = this.f;
        // -1 marks the size as not computed; later calls return the cached value, so it must match
        // what j() writes.
        if (size != -1) {
            return size;
        }
        if (!C(this.deviceId)) {
            bodySize = 0 + y(1, this.deviceId);
        } else {
            bodySize = 0;
        }
        if (!C(this.macAddress)) {
            bodySize += y(2, this.macAddress);
        }
        if (!C(this.label)) {
            bodySize += y(3, this.label);
        }
        long j = this.timestampMillis;
        if (j != 0) {
            bodySize += k_2.M(5) + k_2.P(j);
        }
        if (this.modelValue != DeviceModel.UnknownModel.a()) {
            bodySize += k_2.H(6, this.modelValue);
        }
        int size2 = bodySize + this.g.b();
        this.f = size2;
        return size2;
    }

    static {
        e3.a(d3_2.PUBLIC, DeviceInfo.class.getName());
        // Every field of the default instance is at its default, so j() and b() skip them all.
        DeviceInfo defaultInfo = new DeviceInfo();
        defaultInstance = defaultInfo;
        defaultInfo.deviceId = "";
        defaultInfo.macAddress = "";
        defaultInfo.label = "";
        defaultInfo.timestampMillis = 0;
        defaultInfo.modelValue = 0;
        defaultInfo.memoizedIsInitialized = -1;
        defaultInfo.deviceId = "";
        defaultInfo.macAddress = "";
        defaultInfo.label = "";
        defaultInfo.modelValue = 0;
        parser = new DeviceInfoParser();
    }

    public final String getDeviceId() {
        Object ref = this.deviceId;
        if (ref != null) {
            return (String) ref;
        }
        String s = ((i_2) ref).k();
        this.deviceId = s;
        return s;
    }

    public final String getMacAddress() {
        Object ref = this.macAddress;
        if (ref != null) {
            return (String) ref;
        }
        String s = ((i_2) ref).k();
        this.macAddress = s;
        return s;
    }

    public final String getLabel() {
        Object ref = this.label;
        if (ref != null) {
            return (String) ref;
        }
        String s = ((i_2) ref).k();
        this.label = s;
        return s;
    }

    public final DeviceModel getModel() {
        DeviceModel result = null;
        // Numbers 0 to 10 map to named models; any other value, say 11 or -1, gives UNRECOGNIZED.
        switch (this.modelValue) {
            case 0:
                result = DeviceModel.UnknownModel;
                break;
            case 1:
                result = DeviceModel.DronetagMini;
                break;
            case 2:
                result = DeviceModel.DronetagBeacon;
                break;
            case 3:
                result = DeviceModel.DronetagDri;
                break;
            case 4:
                result = DeviceModel.DronetagNdri;
                break;
            case 5:
                result = DeviceModel.DronetagBs;
                break;
            case 6:
                result = DeviceModel.DronetagBeaconGen2;
                break;
            case 7:
                result = DeviceModel.DronetagMiniGen2;
                break;
            case 8:
                result = DeviceModel.DronetagMini4G;
                break;
            case 9:
                result = DeviceModel.DronetagDriGnss;
                break;
            case 10:
                result = DeviceModel.DronetagRider;
                break;
        }
        return result == null ? DeviceModel.UNRECOGNIZED : result;
    }

    public DeviceInfo() {
    }

    public DeviceInfo(b2_2 builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return super.equals(obj);
        }
        DeviceInfo other = (DeviceInfo) obj;
        // modelValue is compared raw, so two different unrecognized numbers are unequal even
        // though getModel gives UNRECOGNIZED for both.
        if (!getDeviceId().equals(other.getDeviceId()) || !getMacAddress().equals(other.getMacAddress()) || !getLabel().equals(other.getLabel()) || this.timestampMillis != other.timestampMillis || this.modelValue != other.modelValue || !this.g.equals(other.g)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a message whose hash really is 0 recomputes it on each
        // call.
        int i = this.e;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor's hash, then mixes in each field's number times 37 and its
        // value times 53, and finally g times 29.
        int hash = (((StatusDescriptors.deviceInfoDescriptor.hashCode() + 779) * 37) + 1) * 53;
        int hashCode = ((((((((((((((getDeviceId().hashCode() + hash) * 37) + 2) * 53) + getMacAddress().hashCode()) * 37) + 3) * 53) + getLabel().hashCode()) * 37) + 5) * 53) + y2_2.b(this.timestampMillis)) * 37) + 6;
        int hashCode2 = (((hashCode * 53) + this.modelValue) * 29) + this.g.hashCode();
        this.e = hashCode2;
        return hashCode2;
    }

    @Override
    public final DeviceInfoBuilder f() {
        // The default instance has nothing to copy, so it gets an empty builder; any other
        // instance is merged into a new builder.
        if (this == defaultInstance) {
            return new DeviceInfoBuilder();
        }
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        // A fresh builder tied to parent with fields at their defaults; nothing is copied from
        // this instance.
        DeviceInfoBuilder builder = new DeviceInfoBuilder(parent);
        builder.deviceId = "";
        builder.macAddress = "";
        builder.label = "";
        builder.modelValue = 0;
        return builder;
    }

    @Override
    public final F1.a_2 s() {
        // Always starts from the default instance, so the result is empty whatever this holds.
        return defaultInstance.f();
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }

    @Override
    public final c_2 e() {
        return defaultInstance;
    }

    @Override
    public final V2_2 n() {
        return parser;
    }
}
