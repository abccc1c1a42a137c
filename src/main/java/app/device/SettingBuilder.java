/*
 * Holds the mutable values of a Setting plus a presence mask, and turns them into a Setting in
 * m(). Values arrive either from a stream through mergeFromStream or from another Setting through
 * mergeFrom. Both paths write the value and OR its bit into bitField0_, and m() copies only the
 * flagged fields and hands the same mask to the result. The nested location stays in location
 * until getLocationFieldBuilder first runs; after that location is null and the value lives in
 * locationBuilder. a() and q() reject a built Setting whose o() is false, while r() returns it
 * without that check.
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
import F1.f3_2;
import F1.j;
import F1.q2_2;
import F1.s1_2;

import java.io.IOException;

/**
 * Builder for Setting. bitField0_ uses the same bits as the message.
 */
public final class SettingBuilder extends b2_2 {

    /**
     * Bit layout: 0x1 code, 0x2 level, 0x4 enabled, 0x8 visible, 0x10 ratio, 0x20 limit, 0x40
     * offset, 0x80 minValue, 0x100 maxValue, 0x200 stepSize, 0x400 total, 0x800 name, 0x1000
     * label, 0x2000 active, 0x4000 weight, 0x8000 location. Bits are only ever ORed in, never
     * cleared, by the code here.
     */
    public int bitField0_;

    public int code;

    public float ratio;

    public int limit;

    public int offset;

    public int minValue;

    public int maxValue;

    public int stepSize;

    public int total;

    public String name;

    public String label;

    public boolean active;

    public int weight;

    public boolean enabled;

    public boolean visible;

    public int level;

    public Location location;

    /**
     * Created lazily by getLocationFieldBuilder. Once it exists, it holds the nested value in
     * place of location.
     */
    public f3_2 locationBuilder;

    public SettingBuilder() {
        code = 0;
        level = 0;
        name = "";
        label = "";
    }

    /* Constructor used when a parent is provided. */
    public SettingBuilder(b_2 p) {
        // Unlike the no-argument constructor, this one leaves name and label null. m() still
        // starts the built strings at "", so a clear bit never passes those nulls on.
        super(p);
    }

    @Override
    public final q2_2 I() {
        // Each call passes the Setting and SettingBuilder classes to the shared table from
        // ProtoDescriptors, then returns that same table.
        var table = ProtoDescriptors.settingFieldAccessors;
        table.c(Setting.class, SettingBuilder.class);
        return table;
    }

    @Override
    public final s1_2 g() {
        return ProtoDescriptors.settingDescriptor;
    }

    @Override
    public final Setting m() {
        var result = new Setting(this);
        // The strings are reset before the bit copies, so a clear 0x800 or 0x1000 bit yields ""
        // whatever this builder holds.
        result.name = "";
        result.label = "";
        result.memoizedIsInitialized = -1;

        // Fields whose bit is clear keep what the Setting constructor gave them. For example, with
        // bitField0_ = 0x801 only code and name are copied, and the result's mask is also 0x801.
        int from = this.bitField0_;
        if ((from & 0x1) != 0) result.code = this.code;
        if ((from & 0x2) != 0) result.level = this.level;
        if ((from & 0x4) != 0) result.enabled = this.enabled;
        if ((from & 0x8) != 0) result.visible = this.visible;
        if ((from & 0x10) != 0) result.ratio = this.ratio;
        if ((from & 0x20) != 0) result.limit = this.limit;
        if ((from & 0x40) != 0) result.offset = this.offset;
        if ((from & 0x80) != 0) result.minValue = this.minValue;
        if ((from & 0x100) != 0) result.maxValue = this.maxValue;
        if ((from & 0x200) != 0) result.stepSize = this.stepSize;
        if ((from & 0x400) != 0) result.total = this.total;
        if ((from & 0x800) != 0) result.name = this.name;
        if ((from & 0x1000) != 0) result.label = this.label;
        if ((from & 0x2000) != 0) result.active = this.active;
        if ((from & 0x4000) != 0) result.weight = this.weight;
        if ((from & 0x8000) != 0)
            result.location = locationBuilder == null ? location : (Location) locationBuilder.a();
        result.bitField0_ = from;

        L();
        return result;
    }

    @Override
    public final c_2 e() {
        return Setting.DEFAULT_INSTANCE;
    }

    @Override
    public final O2_2 a() {
        var result = m();
        if (!result.o()) {
            throw a_2.B(result);
        }
        return result;
    }

    // Each field present in other replaces the value here; location is merged field by field.
    public final void mergeFrom(Setting other) {
        // This is a reference comparison: merging the default instance returns at once and skips
        // the J and M calls.
        if (other == Setting.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField0_;
        if ((bits & 0x1) != 0) code = other.code;
        if ((bits & 0x2) != 0) level = other.level;
        if ((bits & 0x4) != 0) enabled = other.enabled;
        if ((bits & 0x8) != 0) visible = other.visible;
        if ((bits & 0x10) != 0) ratio = other.ratio;
        if ((bits & 0x20) != 0) limit = other.limit;
        if ((bits & 0x40) != 0) offset = other.offset;
        if ((bits & 0x80) != 0) minValue = other.minValue;
        if ((bits & 0x100) != 0) maxValue = other.maxValue;
        if ((bits & 0x200) != 0) stepSize = other.stepSize;
        if ((bits & 0x400) != 0) total = other.total;
        if ((bits & 0x800) != 0) name = other.name;
        if ((bits & 0x1000) != 0) label = other.label;
        if ((bits & 0x2000) != 0) active = other.active;
        if ((bits & 0x4000) != 0) weight = other.weight;
        // Unlike the scalar fields, location is merged into the nested LocationBuilder rather than
        // replaced wholesale.
        if ((bits & 0x8000) != 0)
            ((LocationBuilder) getLocationFieldBuilder().b()).mergeLocation(other.getLocation());
        // Presence becomes the union of both masks. For example, 0x1 here and 0x800 in other give
        // 0x801, which keeps code and takes other's name.
        this.bitField0_ |= bits;
        J(other.g);
        M();
    }

    // Reads fields until the end tag or a field the unknown-field set does not accept.
    public final void mergeFromStream(j in, V1_2 extensionRegistry) throws IOException {
        // getClass() throws NullPointerException for a null registry before anything is read.
        extensionRegistry.getClass();

        boolean done = false;
        try {
            while (!done) {
                // A case value seen twice overwrites the earlier value, so the last occurrence
                // wins. Unlisted values go to the default branch.
                int in_tag = in.t();

                switch (in_tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.code = in.o();
                        this.bitField0_ |= 0x1;
                        break;
                    case 21:
                        this.ratio = in.i();
                        this.bitField0_ |= 0x10;
                        break;
                    case 24:
                        // Cases 24, 32 and 40 decode their value through zigzag. The other integer
                        // cases store in.o() unchanged.
                        this.minValue = zigzag(in.o());
                        this.bitField0_ |= 0x80;
                        break;
                    case 32:
                        this.maxValue = zigzag(in.o());
                        this.bitField0_ |= 0x100;
                        break;
                    case 40:
                        this.stepSize = zigzag(in.o());
                        this.bitField0_ |= 0x200;
                        break;
                    case 48:
                        this.total = in.o();
                        this.bitField0_ |= 0x400;
                        break;
                    case 58:
                        this.name = in.s();
                        this.bitField0_ |= 0x800;
                        break;
                    case 66:
                        this.label = in.s();
                        this.bitField0_ |= 0x1000;
                        break;
                    case 72:
                        // Any nonzero value from in.p() reads as true. The same holds for enabled
                        // and visible.
                        this.active = in.p() != 0L;
                        this.bitField0_ |= 0x2000;
                        break;
                    case 88:
                        this.weight = in.o();
                        this.bitField0_ |= 0x4000;
                        break;
                    case 96:
                        this.enabled = in.p() != 0L;
                        this.bitField0_ |= 0x4;
                        break;
                    case 104:
                        this.visible = in.p() != 0L;
                        this.bitField0_ |= 0x8;
                        break;
                    case 112:
                        this.level = in.o();
                        this.bitField0_ |= 0x2;
                        break;
                    case 122:
                        // The nested value is read into the lazily created location builder rather
                        // than into the location field.
                        in.l(getLocationFieldBuilder().b(), extensionRegistry);
                        this.bitField0_ |= 0x8000;
                        break;
                    case 128:
                        this.limit = in.o();
                        this.bitField0_ |= 0x20;
                        break;
                    case 136:
                        this.offset = in.o();
                        this.bitField0_ |= 0x40;
                        break;
                    default:
                        if (!super.t().s(in_tag, in)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (A2_2 err) {
            throw err.c();
        } finally {
            // Runs M() on both normal and failed exits. Fields read before a failure stay in this
            // builder.
            M();
        }
    }

    // sint32 fields arrive zigzag-encoded.
    private static int zigzag(int n) {
        // Worked values: n = 3 gives 1 ^ -1 = -2, and n = 4 gives 2 ^ 0 = 2. Odd inputs map to
        // negatives and even ones to non-negatives.
        return (n >>> 1) ^ -(n & 1);
    }

    public final f3_2 getLocationFieldBuilder() {
        if (this.locationBuilder == null) {
            // The builder is seeded with the current location, or with Location.DEFAULT_INSTANCE
            // when none is set. Clearing location afterwards leaves the builder as the only
            // holder.
            this.locationBuilder = new f3_2(location == null ? Location.DEFAULT_INSTANCE : location, H(), this.g);
            this.location = null;
        }
        return this.locationBuilder;
    }

    @Override
    public final boolean o() {
        // Always true at builder level. The check that can fail is o() on the built Setting in a()
        // and q().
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
        // Returns the built Setting without the o() check that a() and q() apply.
        return m();
    }

    @Override
    public final a_2 u_4(j in, V1_2 extensionRegistry) throws IOException {
        mergeFromStream(in, extensionRegistry);
        return this;
    }

    @Override
    public final void v(c_2 other) {
        // Setting instances take the field-wise mergeFrom. Every other type goes to super.v.
        if (other instanceof Setting setting) {
            mergeFrom(setting);
            return;
        }
        super.v(other);
    }

    @Override
    public final a_2 w(c_2 other) {
        v(other);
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
