/*
 * Message value holding at most one of two payloads, an AdslPayload or a TransmissionInfo, chosen
 * by payloadCase 1 or 2, plus an optional DeviceInfo whose presence is bit 1 of bitField0. The
 * typed getters return a type's default instance when the case or bit says that slot is absent. j
 * and b() visit the same present parts in the same order, while equals and hashCode compare and
 * mix only what is present. Instances are built by MessagePackBuilder, and f() seeds such a
 * builder from an existing message; the static block creates the shared default with no payload.
 */
package remoteid.message;

import F1.V2_2;
import F1.b2_2;
import F1.d3_2;
import F1.e3;
import F1.f3_2;
import F1.q2_2;
import F1.s2;

public final class MessagePack extends s2
{
    public static final MessagePack defaultInstance;
    public static final MessagePackParser PARSER;
    public int bitField0;
    /**
     * 0 means no payload, 1 an AdslPayload and 2 a TransmissionInfo stored in payload;
     * getPayloadCase maps any other number to null.
     */
    public int payloadCase;
    /**
     * Typed as s2 so that one slot can hold either payload; the case number decides which cast is
     * valid.
     */
    public s2 payload;
    public DeviceInfo subMessage_;
    /**
     * Same three-state flag as in AdslPayload: -1 means pending and becomes 1 on the first o()
     * call, while 0 answers false.
     */
    public byte initialized;

    static {
        e3.a(d3_2.PUBLIC, MessagePack.class.getName());
        MessagePack instance = new MessagePack();
        instance.payloadCase = 0;
        instance.initialized = -1;
        defaultInstance = instance;
        PARSER = new MessagePackParser();
    }

    public MessagePack(b2_2 builder)
    {
        super(builder);
    }

    public MessagePack()
    {
    }

    @Override
    public final q2_2 B() {
        q2_2 table = RemoteIdDescriptors.payloadFieldAccessor;
        table.c(MessagePack.class, MessagePackBuilder.class);
        return table;
    }

    @Override
    public final F1.c_2 e()
    {
        return defaultInstance;
    }

    @Override
    public final boolean o()
    {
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

    /**
     * Example: payloadCase 2 gives ODID_PAYLOAD, 0 gives MESSAGE_NOT_SET and 5 gives null.
     */
    public final MessagePackPayloadCase getPayloadCase()
    {
        int number = this.payloadCase;
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    return null;
                }
                return MessagePackPayloadCase.ODID_PAYLOAD;
            }
            return MessagePackPayloadCase.ADSL_PAYLOAD;
        }
        return MessagePackPayloadCase.MESSAGE_NOT_SET;
    }

    public final DeviceInfo getSubMessage()
    {
        DeviceInfo deviceInfo = this.subMessage_;
        return deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo;
    }

    public final AdslPayload getAdslPayload() {
        // Asking for the wrong case returns the AdslPayload default instead of attempting the
        // cast.
        if (this.payloadCase == 1) {
            return (AdslPayload) this.payload;
        }
        return AdslPayload.defaultInstance;
    }

    public final TransmissionInfo getOdidPayload() {
        if (this.payloadCase == 2) {
            return (TransmissionInfo) this.payload;
        }
        return TransmissionInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final void j(F1.k_2 output) throws F1.l_2 {
        if (this.payloadCase == 1) {
            output.Y(1, (AdslPayload) this.payload);
        }

        if (this.payloadCase == 2) {
            output.Y(2, (TransmissionInfo) this.payload);
        }

        // The DeviceInfo is written only when bit 1 is set, even if subMessage_ holds a value.
        if ((this.bitField0 & 1) != 0) {
            output.Y(3, getSubMessage());
        }

        this.g.j(output);
    }

    @Override
    public final int b() {
        // A value of -1 in f means no total is stored yet; later calls return the cached sum.
        int size = this.f;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.payloadCase == 1) {
            size = F1.k_2.K(1, (AdslPayload) this.payload);
        }

        if (this.payloadCase == 2) {
            size += F1.k_2.K(2, (TransmissionInfo) this.payload);
        }

        if ((this.bitField0 & 1) != 0) {
            size += F1.k_2.K(3, getSubMessage());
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

        if (!(obj instanceof MessagePack)) {
            return super.equals(obj);
        }

        MessagePack messagePack = (MessagePack) obj;
        // Presence must match first, so a DeviceInfo that was set to the default still differs
        // from an absent one.
        if (((this.bitField0 & 1) != 0) != ((messagePack.bitField0 & 1) != 0)) {
            return false;
        }

        int i = this.bitField0;
        if (((i & 1) != 0) && !getSubMessage().equals(messagePack.getSubMessage())) {
            return false;
        }

        // The cases must be equal before payloads are compared; for case 0 no payload is compared
        // and this.g decides.
        if (!getPayloadCase().equals(messagePack.getPayloadCase())) {
            return false;
        }

        i = this.payloadCase;
        // Case 1 compares the AdslPayloads, case 2 compares the TransmissionInfos, and any other
        // case goes straight to this.g.
        if (i != 1 ? (i != 2 || getOdidPayload().equals(messagePack.getOdidPayload())) : getAdslPayload().equals(messagePack.getAdslPayload())) {
            return this.g.equals(messagePack.g);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.e;
        if (i != 0) {
            return i;
        }

        // Only present parts are mixed in: with no DeviceInfo and payloadCase 0, the result is
        // (descriptor hash + 779) * 29 + this.g's hash. As in AdslPayload, a stored 0 means not
        // yet computed.
        int hashFields = RemoteIdDescriptors.payloadDescriptor.hashCode() + 779;
        if ((this.bitField0 & 1) != 0) {
            hashFields = (((hashFields * 37) + 3) * 53) + getSubMessage().hashCode();
        }
        i = this.payloadCase;
        if (i != 1) {
            if (i == 2) {
                hashFields = (((hashFields * 37) + 2) * 53) + getOdidPayload().hashCode();
            }
        } else {
            hashFields = (((hashFields * 37) + 1) * 53) + getAdslPayload().hashCode();
        }
        hashFields = (hashFields * 29) + this.g.hashCode();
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
    public final MessagePackBuilder f() {
        // The default instance has nothing to copy, so a bare builder is enough.
        if (this == defaultInstance) {
            return new MessagePackBuilder();
        }
        MessagePackBuilder builder = new MessagePackBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final F1.a_2 t(f3_2 parent)
    {
        // A builder tied to parent starts with no payload selected.
        MessagePackBuilder builder = new MessagePackBuilder(parent);
        builder.payloadCase = 0;
        return builder;
    }

    @Override
    public final F1.a_2 u() {
        return f();
    }
}
