/*
 * Message value with an int frequency, an int rssi and an F1.i_2 encodedMessage_, numbered 1, 2
 * and 3 in j and b(). The static block creates the shared defaultInstance with zeroed fields and
 * the shared PARSER. f() turns an instance into an AdslPayloadBuilder seeded from it, and B() and
 * hashCode() rely on the descriptor and table that MessageProto sets up. j and b() skip the same
 * default-valued fields, and b() and hashCode() cache their results in the inherited f and e
 * fields.
 */
package remoteid.message;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

public final class AdslPayload extends s2 {

    public static final AdslPayload defaultInstance;
    public static final AdslPayloadParser PARSER;
    public int frequency;
    public int rssi;
    public F1.i_2 encodedMessage_;
    /**
     * Three-state flag read by o(): 1 and 0 are settled answers, and the static block stores -1 to
     * mean not yet checked.
     */
    public byte initialized;

    static {
        e3.a(d3_2.PUBLIC, AdslPayload.class.getName());
        AdslPayload instance = new AdslPayload();
        instance.frequency = 0;
        instance.rssi = 0;
        // With -1 stored, the first o() call on the default instance stores 1 and returns true.
        instance.initialized = -1;
        instance.frequency = 0;
        instance.encodedMessage_ = F1.i_2.g;
        defaultInstance = instance;
        PARSER = new AdslPayloadParser();
    }

    public AdslPayload() {
    }

    public AdslPayload(b2_2 builder) {
        super(builder);
    }

    @Override
    public final q2_2 B() {
        q2_2 table = MessageProto.fieldAccessorTable;
        table.c(AdslPayload.class, AdslPayloadBuilder.class);
        return table;
    }

    @Override
    public final AdslPayloadBuilder f() {
        // The default instance has nothing to copy, so a bare builder is enough.
        if (this == defaultInstance) {
            return new AdslPayloadBuilder();
        }
        AdslPayloadBuilder builder = new AdslPayloadBuilder();
        builder.mergeAdslPayload(this);
        return builder;
    }

    @Override
    public final F1.c_2 e() {
        return defaultInstance;
    }

    @Override
    public final boolean o() {
        // Any value other than 1 or 0, such as the -1 from the static block, is replaced by 1, so
        // every later call returns true at once; a value left at the Java default of 0 answers
        // false.
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final void j(F1.k_2 output) throws F1.l_2 {
        // Frequency is written only when it differs from what AdslBand.ADSL_BAND_M_1.a() returns,
        // so that value, not 0, counts as the default here.
        if (this.frequency != AdslBand.ADSL_BAND_M_1.a()) {
            output.W(1, this.frequency);
        }
        int i = this.rssi;
        if (i != 0) {
            output.W(2, i);
        }
        if (!this.encodedMessage_.isEmpty()) {
            output.S(3, this.encodedMessage_);
        }
        this.g.j(output);
    }

    @Override
    public final int b() {
        // A value of -1 in f means no total is stored yet. The conditions below match j exactly,
        // so the cached total covers the same fields that j writes.
        int size = this.f;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!(this.frequency == AdslBand.ADSL_BAND_M_1.a())) {
            size = F1.k_2.H(1, this.frequency);
        }
        int i = this.rssi;
        if (i != 0) {
            size += F1.k_2.I(2, i);
        }
        if (!this.encodedMessage_.isEmpty()) {
            size += F1.k_2.G(3, this.encodedMessage_);
        }
        size += this.g.b();
        this.f = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdslPayload)) {
            return super.equals(obj);
        }
        AdslPayload adslPayload = (AdslPayload) obj;
        if (this.frequency != adslPayload.frequency) {
            return false;
        }
        if (this.rssi != adslPayload.rssi) {
            return false;
        }
        if (!this.encodedMessage_.equals(adslPayload.encodedMessage_)) {
            return false;
        }
        return this.g.equals(adslPayload.g);
    }

    @Override
    public final int hashCode() {
        // A stored 0 counts as not computed, so a hash that works out to 0 is recomputed on each
        // call.
        int i = this.e;
        if (i != 0) {
            return i;
        }
        // Each field mixes in its number times 37 and its value times 53, and the running result
        // is then multiplied by 29 before this.g's hash is added. Unlike MessagePack, every field
        // is mixed in even when it is 0.
        int hashFields = ((((((((779 + MessageProto.messageDescriptor.hashCode()) * 37 + 1) * 53 + this.frequency) * 37 + 2) * 53 + this.rssi) * 37 + 3) * 53 + this.encodedMessage_.hashCode()) * 29) + this.g.hashCode();
        this.e = hashFields;
        return hashFields;
    }

    @Override
    public final V2_2 n() {
        return PARSER;
    }

    @Override
    public final F1.a_2 s() {
        return defaultInstance.f();
    }

    @Override
    public final F1.a_2 t(f3_2 parent) {
        // A builder tied to parent starts with rssi at 0 and encodedMessage at F1.i_2.g, the same
        // values the default instance holds.
        AdslPayloadBuilder builder = new AdslPayloadBuilder(parent);
        builder.rssi = 0;
        builder.encodedMessage = F1.i_2.g;
        return builder;
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }
}
