package remoteid.message;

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

/**
 * Protocol message holding a MAC address and an RSSI value.
 *
 */
public final class TransmissionMessage extends s2 {

    public i_2 mac;
    public int rssi;
    public byte initState;

    static {
        e3.a(d3_2.PUBLIC, TransmissionMessage.class.getName());
    }

    public TransmissionMessage(b2_2 build) {
        super(build);
    }

    public TransmissionMessage() {
    }

    /**
     * Returns the field accessor table for this message type.
     *
     * @return field accessor table
     */
    @Override
    public q2_2 B() {
        q2_2 accessor = OdidMessages.beaconAccessor;
        accessor.c(
                TransmissionMessage.class,
                TransmissionBuilder.class
        );
        return accessor;
    }


    /**
     * Returns a new builder for this message type.
     *
     * @return builder
     */
    @Override
    public a_2 s() {
        return DEFAULT_INSTANCE.f();
    }

    @Override
    public a_2 t(f3_2 parent) {
        TransmissionBuilder builder = new TransmissionBuilder(parent);
        builder.mac = i_2.g;
        return builder;
    }

    /**
     * Returns a builder which can be used to construct a copy of this one.
     *
     * @return builder
     */
    @Override
    public a_2 u() {
        return f();
    }

    @Override
    public TransmissionBuilder f() {
        if (this == DEFAULT_INSTANCE) {
            return new TransmissionBuilder();
        }
        TransmissionBuilder builder = new TransmissionBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Returns the serialized size in bytes, computed once and memoized.
     *
     * @return size in bytes that this message requires to be serialized
     */
    @Override
    public int b() {
        int size = f;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!mac.isEmpty()) {
            size += k_2.G(1, mac);
        }
        if (rssi != 0) {
            size += k_2.I(2, rssi);
        }
        size += g.b();
        f = size;
        return size;
    }

    /**
     * Writes the non-default fields and the unknown fields.
     *
     * @param output used to output the serialized message
     */
    @Override
    public void j(k_2 output)
            throws l_2 {
        if (!mac.isEmpty()) {
            output.S(1, mac);
        }
        if (rssi != 0) {
            output.W(2, rssi);
        }
        g.j(output);
    }

    /**
     * @param obj to compare with this
     * @return whether {@code obj} and this have the same type and same data
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransmissionMessage)) {
            return super.equals(obj);
        }
        TransmissionMessage other =
                (TransmissionMessage) obj;

        if (!mac.equals(other.mac)){
            return false;
        }
        if (rssi != other.rssi){
            return false;
        }

        if (!g.equals(other.g)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the hash code once and memoizes it.
     *
     * @return the hash code for this
     */
    @Override
    public int hashCode() {
        int hash = e;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + OdidMessages.beaconDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + mac.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + rssi;
        hash = (29 * hash) + g.hashCode();
        e = hash;
        return hash;
    }

    public static final TransmissionMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE =
                new TransmissionMessage();
        DEFAULT_INSTANCE.mac = i_2.g;
        DEFAULT_INSTANCE.rssi = 0;
        DEFAULT_INSTANCE.initState = -1;
    }

    /**
     * @return the default instance
     */
    @Override
    public c_2 e() {
        return DEFAULT_INSTANCE;
    }

    public static final TransmissionParser PARSER =
            new TransmissionParser();

    /**
     * @return parser instance for {@link TransmissionMessage}
     */
    @Override
    public V2_2 n() {
        return PARSER;
    }

    /**
     * This message has no required fields, so once checked it is always initialized.
     *
     * @return true if this message is initialized; false otherwise.
     */
    @Override
    public final boolean o() {
        byte isInitialized = initState;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        initState = 1;
        return true;
    }
}
