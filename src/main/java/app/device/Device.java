/*
 * Holds a device record made of a type number, a revision and a label, and turns it into protobuf
 * wire bytes and back. Built records come from DeviceBuilder.m(), starting either from
 * DEFAULT_INSTANCE via s() or from a copy of an existing record via u(), and stream input goes
 * through the shared PARSER. The size pass in b() and the write pass in j() skip the same zero or
 * empty fields, so the two must change together. After the first call, the size, hash and
 * initialization results are cached on the instance.
 */
package app.device;

import F1.V2_2;
import F1.a_2;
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

public final class Device extends s2 {

    /**
     * DeviceType
     */
    private static final int DEVICE_TYPE_FIELD_NUMBER = 1;
    /**
     * Stored as the raw number, not as the enum, so a number outside the DeviceType list read from
     * a stream is kept as it is.
     */
    public int deviceType;

    /**
     * These field-number constants are used only by hashCode(); b() and j() pass the literals 1, 2
     * and 6 themselves, so a renumbering has to touch both places.
     */
    private static final int REVISION_FIELD_NUMBER = 2;
    public int revision;

    private static final int LABEL_FIELD_NUMBER = 6;
    public i_2 label;

    /**
     * -1 means not yet checked, 1 means true and 0 means false; o() reads and fills it.
     */
    public byte memoizedIsInitialized;

    public Device() {}

    public Device(b2_2 builder) {
        super(builder);
    }

    @Override
    public final q2_2 B() {
        var table = DeviceDescriptors.fieldAccessorTable;
        table.c(Device.class, DeviceBuilder.class);
        return table;
    }

    public static final Device DEFAULT_INSTANCE;
    public static final DeviceParser PARSER;

    static {
        e3.a(d3_2.PUBLIC, Device.class.getName());

        // f(), mergeDevice() and the parser all compare against, or start from, this one object,
        // so it must be fully set before PARSER is created and used.
        DEFAULT_INSTANCE = new Device();
        DEFAULT_INSTANCE.deviceType = 0;
        DEFAULT_INSTANCE.revision = 0;
        DEFAULT_INSTANCE.label = i_2.g;
        DEFAULT_INSTANCE.memoizedIsInitialized = -1;

        PARSER = new DeviceParser();
    }

    // Creates builder
    @Override
    public final a_2 s() {
        // This always goes through DEFAULT_INSTANCE, so the builder starts empty whatever this
        // record holds; u() gives a builder prefilled from this record.
        return Device.DEFAULT_INSTANCE.f();
    }

    // Creates a builder from this instance
    @Override
    public final DeviceBuilder f() {
        // The default instance has nothing worth copying, so the merge is skipped.
        if (this == Device.DEFAULT_INSTANCE) {
            return new DeviceBuilder();
        } else {
            var builder = new DeviceBuilder();
            builder.mergeDevice(this);
            return builder;
        }
    }

    // Creates a builder with a parent
    @Override
    public final a_2 t(f3_2 parent) {
        // The parent constructor does not set deviceType or label, so they are filled here to
        // match the no-arg constructor; revision is an int and is already 0.
        var builder = new DeviceBuilder(parent);
        builder.deviceType = 0;
        builder.label = i_2.g;
        return builder;
    }

    @Override
    public final a_2 u() {
        return f();
    }

    @Override
    public final c_2 e() {
        return Device.DEFAULT_INSTANCE;
    }

    @Override
    public final V2_2 n() {
        return Device.PARSER;
    }

    @Override
    public final int b() {
        int serialized_size = this.f;
        // A cached size of -1 means not yet computed; once this.f is set, it is returned even if
        // the public fields have changed since.
        if (serialized_size != -1) {
            return serialized_size;
        }

        serialized_size = 0;

        // A field equal to its default (DT_MINI, whose number is 0, revision 0, or an empty label)
        // is left out, exactly as in j(). For example, DT_BEACON with revision 0 and an empty
        // label counts only field 1 plus g.b().
        if (deviceType != DeviceType.DT_MINI.a()) {
            serialized_size += k_2.H(1, deviceType);
        }
        if (revision != 0) {
            serialized_size += k_2.N(2, revision);
        }
        if (!label.isEmpty()) {
            serialized_size += k_2.G(6, label);
        }
        serialized_size += g.b();
        this.f = serialized_size;
        return serialized_size;
    }

    @Override
    public final void j(k_2 output) throws l_2 {
        // Fields are written in field-number order 1, 2, 6, then g. The skip tests must match b(),
        // or the cached size would not describe the bytes written.
        if (deviceType != DeviceType.DT_MINI.a()) {
            output.W(1, deviceType);
        }

        if (revision != 0) {
            output.c0(2, revision);
        }

        if (!label.isEmpty()) {
            output.S(6, label);
        }
        g.j(output);
    }

    @Override
    public final boolean o() {
        // No field is checked here: an unchecked state (-1) becomes 1 and returns true, and only a
        // stored 0 returns false.
        byte is_initialized = memoizedIsInitialized;
        if (is_initialized == 1) {
            return true;
        }
        if (is_initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object that is not a Device goes to the superclass comparison instead of returning
        // false.
        if (!(obj instanceof Device)) {
            return super.equals(obj);
        }
        var other = (Device) obj;

        if (deviceType != other.deviceType)
            return false;

        {
            if (!(revision == other.revision))
                return false;
        }
        {
            if (!(label.equals(other.label)))
                return false;
        }

        // The cached hash and size take no part in equality.
        return this.g.equals(other.g);
    }

    @Override
    public final int hashCode() {
        int memoized_hash = this.e;
        // A value of 0 marks the hash as not computed, so a record whose hash works out to 0 is
        // computed again on each call.
        if (memoized_hash != 0) {
            return memoized_hash;
        }

        // Each field adds 37 times the running hash plus its field number, then 53 times that plus
        // its value. For example, with seed h, deviceType 1 gives 53*(37*h + 1) + 1 before field 2
        // is mixed in the same way.
        int hash = (779 + DeviceDescriptors.descriptor.hashCode());
        hash = (37 * hash) + DEVICE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + deviceType;
        hash = (37 * hash) + REVISION_FIELD_NUMBER;
        hash = (53 * hash) + revision;
        hash = (37 * hash) + LABEL_FIELD_NUMBER;
        hash = (53 * hash) + label.hashCode();
        hash = (29 * hash) + g.hashCode();
        this.e = hash;

        return hash;

    }
}
