/*
 * Assembles a MessagePack from an optional DeviceInfo and one payload chosen by payloadCase. Each
 * of these slots is held either as a plain value (subMessage_ or payload) or, once its
 * get...FieldBuilder method has run, inside an f3_2 wrapper that takes the value over and leaves
 * the plain field null. m() reads from whichever form is current. mergeFrom(MessagePack) combines
 * an incoming message into the current contents, and the stream mergeFrom reads tags 10, 18 and 26
 * into the wrappers. Bit 4 of bitField0 marks the DeviceInfo as set and becomes bit 1 in the built
 * message.
 */
package remoteid.message;

import F1.A2_2;
import F1.N2_2;
import F1.O2_2;
import F1.V1_2;
import F1.b2_2;
import F1.f3_2;
import F1.q2_2;
import F1.s1_2;
import F1.s2;

public final class MessagePackBuilder extends b2_2 {
    /**
     * Only bit 4 is used here, for the DeviceInfo; m() maps it to bit 1 on the MessagePack.
     */
    public int bitField0;
    public DeviceInfo subMessage_;
    public f3_2 subMessageBuilder;
    /**
     * Uses the same numbering as MessagePack: 0 for none, 1 for AdslPayload and 2 for
     * TransmissionInfo.
     */
    public int payloadCase;
    public s2 payload;
    /**
     * Nothing here resets these wrappers to null once they are created, and m() prefers their a()
     * result over payload whenever the case matches.
     */
    public f3_2 adslPayloadBuilder;
    public f3_2 odidPayloadBuilder;

    public MessagePackBuilder() {
        this.payloadCase = 0;
        // Reading this static field starts MessagePack's class initialization if it has not
        // happened yet.
        MessagePack defaultInstance = MessagePack.defaultInstance;
    }

    public MessagePackBuilder(F1.b_2 parent) {
        super(parent);
    }

    @Override
    public final q2_2 I() {
        q2_2 table = RemoteIdDescriptors.payloadFieldAccessor;
        table.c(MessagePack.class, MessagePackBuilder.class);
        return table;
    }

    @Override
    public final MessagePack m() {
        int toBits;
        MessagePack messagePack = new MessagePack(this);
        toBits = 0;
        messagePack.payloadCase = 0;
        messagePack.initialized = -1;
        // Example: bitField0 4 gives the built message bitField0 1 and a DeviceInfo, while
        // bitField0 0 leaves it without one.
        int builderBits = this.bitField0;
        if (builderBits != 0) {
            if ((builderBits & 4) != 0) {
                f3_2 builder = this.subMessageBuilder;
                // Once a wrapper exists it holds the current DeviceInfo, because
                // getSubMessageFieldBuilder nulls subMessage_ when it creates one.
                messagePack.subMessage_ = builder == null ? this.subMessage_ : (DeviceInfo) builder.a();
                toBits = 1;
            }
            messagePack.bitField0 = toBits | messagePack.bitField0;
        }
        messagePack.payloadCase = this.payloadCase;
        // The plain payload is copied first and is then replaced by a wrapper's a() result if the
        // matching wrapper exists, since creating a wrapper left payload null.
        messagePack.payload = this.payload;
        if (messagePack.payloadCase == 1) {
            f3_2 builder = this.adslPayloadBuilder;
            if (builder != null) {
                messagePack.payload = builder.a();
            }
        }
        if (this.payloadCase == 2) {
            f3_2 builder = this.odidPayloadBuilder;
            if (builder != null) {
                messagePack.payload = builder.a();
            }
        }
        L();
        return messagePack;
    }

    public final f3_2 getAdslPayloadFieldBuilder() {
        if (this.adslPayloadBuilder == null) {
            // Outside case 1 the current payload has the other type, so the wrapper starts from
            // the AdslPayload default instead. Example: in case 2, a TransmissionInfo in payload
            // is dropped when payload is set to null below.
            if (this.payloadCase != 1) {
                this.payload = AdslPayload.defaultInstance;
            }
            this.adslPayloadBuilder = new f3_2((AdslPayload) this.payload, H(), g);
            // From here on, m() takes this payload through the wrapper.
            this.payload = null;
        }
        // Asking for the wrapper selects case 1 even when the wrapper already existed, so a later
        // m() builds the payload from it.
        this.payloadCase = 1;
        M();
        return this.adslPayloadBuilder;
    }

    public final f3_2 getOdidPayloadFieldBuilder() {
        if (this.odidPayloadBuilder == null) {
            if (this.payloadCase != 2) {
                this.payload = TransmissionInfo.DEFAULT_INSTANCE;
            }
            this.odidPayloadBuilder = new f3_2((TransmissionInfo) this.payload, H(), g);
            this.payload = null;
        }
        this.payloadCase = 2;
        M();
        return this.odidPayloadBuilder;
    }

    /**
     * Unlike the payload getters, this does not touch bitField0; callers set bit 4 themselves, as
     * the stream mergeFrom does after tag 26.
     */
    public final f3_2 getSubMessageFieldBuilder() {
        f3_2 builder = this.subMessageBuilder;
        if (builder == null) {
            DeviceInfo deviceInfo;
            if (builder == null) {
                deviceInfo = this.subMessage_;
                if (deviceInfo == null) {
                    deviceInfo = DeviceInfo.DEFAULT_INSTANCE;
                }
            } else {
                deviceInfo = (DeviceInfo) builder.c();
            }
            this.subMessageBuilder = new f3_2(deviceInfo, H(), this.g);
            this.subMessage_ = null;
        }
        return this.subMessageBuilder;
    }

    public final void mergeFrom(MessagePack message) {
        // Merging the shared default returns before J and M run.
        if (message == MessagePack.defaultInstance) {
            return;
        }
        // Bit 1 on the incoming message means its DeviceInfo was set, even if that DeviceInfo
        // equals the default.
        if ((message.bitField0 & 1) != 0) {
            DeviceInfo value = message.getSubMessage();
            f3_2 builder = this.subMessageBuilder;
            if (builder == null) {
                int i = this.bitField0;
                // A DeviceInfo that is already set and non-default is combined through
                // mergeDeviceInfo on the wrapper's DeviceInfoBuilder; otherwise the incoming value
                // simply replaces it.
                if ((i & 4) != 0) {
                    DeviceInfo deviceInfo = this.subMessage_;
                    if (deviceInfo != null && deviceInfo != DeviceInfo.DEFAULT_INSTANCE) {
                        this.bitField0 = i | 4;
                        M();
                        ((DeviceInfoBuilder) getSubMessageFieldBuilder().b()).mergeDeviceInfo(value);
                    } else {
                        this.subMessage_ = value;
                    }
                } else {
                    this.subMessage_ = value;
                }
            } else {
                builder.d(value);
            }
            // Bit 4 is set here only while the value sits in subMessage_.
            if (this.subMessage_ != null) {
                this.bitField0 |= 4;
                M();
            }
        }
        switch (message.getPayloadCase()) {
            case ADSL_PAYLOAD: {
                AdslPayload value = message.getAdslPayload();
                f3_2 builder = this.adslPayloadBuilder;
                if (builder == null) {
                    // With no wrapper, a current non-default AdslPayload is merged with the
                    // incoming one through a fresh builder, current first and incoming second, and
                    // the built result replaces payload. In every other case the incoming value is
                    // stored as it is; for example, from case 2 the TransmissionInfo gives way to
                    // the incoming AdslPayload.
                    if (this.payloadCase == 1) {
                        s2 current = this.payload;
                        AdslPayload defaultInstance = AdslPayload.defaultInstance;
                        if (current != defaultInstance) {
                            AdslPayload adslPayload = (AdslPayload) current;
                            AdslPayloadBuilder merged = defaultInstance.f();
                            merged.mergeAdslPayload(adslPayload);
                            merged.mergeAdslPayload(value);
                            this.payload = merged.m();
                        } else {
                            this.payload = value;
                        }
                    } else {
                        this.payload = value;
                    }
                    M();
                } else if (this.payloadCase == 1) {
                    builder.d(value);
                } else {
                    builder.g(value);
                }
                // The incoming case wins, so merging an ODID message after an ADSL one leaves case
                // 2.
                this.payloadCase = 1;
                break;
            }
            case ODID_PAYLOAD: {
                TransmissionInfo value = message.getOdidPayload();
                f3_2 builder = this.odidPayloadBuilder;
                if (builder == null) {
                    if (this.payloadCase == 2) {
                        s2 current = this.payload;
                        TransmissionInfo defaultInstance = TransmissionInfo.DEFAULT_INSTANCE;
                        if (current != defaultInstance) {
                            TransmissionInfo transmissionInfo = (TransmissionInfo) current;
                            TransmissionInfoBuilder merged = defaultInstance.f();
                            merged.mergeFromTransmissionInfo(transmissionInfo);
                            merged.mergeFromTransmissionInfo(value);
                            this.payload = merged.m();
                        } else {
                            this.payload = value;
                        }
                    } else {
                        this.payload = value;
                    }
                    M();
                } else if (this.payloadCase == 2) {
                    builder.d(value);
                } else {
                    builder.g(value);
                }
                this.payloadCase = 2;
                break;
            }
            // MESSAGE_NOT_SET leaves this builder's payload and case untouched.
            default:
                break;
        }
        J(message.g);
        M();
    }

    public final void mergeFrom(F1.j input, V1_2 extensionRegistry) {
        try {
            int tag;
            // getClass() throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (A2_2) null;
                        }
                        // Tag 10 reads into the AdslPayload wrapper, 18 into the TransmissionInfo
                        // wrapper and 26 into the DeviceInfo wrapper, and a repeated tag reuses
                        // the same wrapper. The last payload tag decides the case: 10 then 18 ends
                        // in case 2, and m() then ignores adslPayloadBuilder.
                        tag = input.t();
                        if (tag != 0) {
                            if (tag == 10) {
                                input.l(getAdslPayloadFieldBuilder().b(), extensionRegistry);
                                this.payloadCase = 1;
                                continue;
                            }
                            if (tag == 18) {
                                input.l(getOdidPayloadFieldBuilder().b(), extensionRegistry);
                                this.payloadCase = 2;
                                continue;
                            }
                            if (tag == 26) {
                                input.l(getSubMessageFieldBuilder().b(), extensionRegistry);
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (t().s(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (A2_2 e) {
                        // An A2_2 is replaced by what its c() returns before the outer handler
                        // sees it.
                        throw e.c();
                    }
                } catch (Throwable e) {
                    // Whatever fails, M() still runs before the throwable propagates, and anything
                    // already read stays in the builder.
                    M();
                    throw e;
                }
            }
            M();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final O2_2 a() {
        MessagePack buildPartial = m();
        // Unlike r(), this throws what F1.a_2.B builds from the result whenever that result's o()
        // is false.
        if (!buildPartial.o()) {
            throw F1.a_2.B(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final F1.c_2 e() {
        return MessagePack.defaultInstance;
    }

    @Override
    public final s1_2 g() {
        return RemoteIdDescriptors.payloadDescriptor;
    }

    @Override
    public final N2_2 l(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean o() {
        // The builder answers true unconditionally; checking happens on the built MessagePack in
        // a() and q().
        return true;
    }

    @Override
    public final F1.c_2 q() {
        MessagePack buildPartial = m();
        if (!buildPartial.o()) {
            throw F1.a_2.B(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final F1.c_2 r() {
        return m();
    }

    @Override
    public final F1.a_2 u_4(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final void v(F1.c_2 message) {
        if (message instanceof MessagePack) {
            mergeFrom((MessagePack) message);
            return;
        }
        super.v(message);
    }

    @Override
    public final F1.a_2 w(F1.c_2 message) {
        // Works like v, but returns this builder either way so calls can be chained.
        if (message instanceof MessagePack) {
            mergeFrom((MessagePack) message);
            return this;
        }
        super.v(message);
        return this;
    }

    @Override
    public final void x(F1.j input, V1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
