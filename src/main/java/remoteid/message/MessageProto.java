/*
 * Holds three shared statics built once in the static block: fileDescriptor, messageDescriptor
 * taken as the first entry of fileDescriptor.m(), and fieldAccessorTable, which pairs
 * messageDescriptor with the names Frequency, Rssi and EncodedMessage that AdslPayload's B() and
 * hashCode() use.
 */
package remoteid.message;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class MessageProto {
    public static final s1_2 messageDescriptor;
    public static final q2_2 fieldAccessorTable;
    public static final F1_2 fileDescriptor;

    static {
        e3.a(d3_2.PUBLIC, MessageProto.class.getName());

        String[] descriptorData = {""};
        fileDescriptor = F1_2.n(descriptorData,
                new F1_2[0]);
        messageDescriptor = (s1_2) fileDescriptor.m().get(0);
        fieldAccessorTable = new q2_2(messageDescriptor, new String[] {"Frequency", "Rssi", "EncodedMessage"});

        // fileDescriptor.o() runs only after both other fields have been assigned.
        fileDescriptor.o();
    }
}
