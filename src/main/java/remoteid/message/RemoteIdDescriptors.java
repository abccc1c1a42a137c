/*
 * Builds a file descriptor once, at class load, from its serialized data and the descriptors of
 * MessageProto and OdidMessages, then takes its first four message descriptors and pairs each with
 * a field accessor table naming its fields. The eight static fields are final and assigned only in
 * this block, so the first read of any of them runs this whole initialization. Reading
 * MessageProto.fileDescriptor and OdidMessages.fileDescriptor here also initializes those classes
 * first.
 */
package remoteid.message;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

/**
 * Holds the message descriptors and field accessor tables of this descriptor file.
 */
public abstract class RemoteIdDescriptors {

    /**
     * Each descriptor field is paired with the accessor table built from it right after; neither
     * changes after class initialization.
     */
    public static final s1_2 locationDescriptor;
    public static final q2_2 locationFieldAccessor;
    public static final s1_2 fractionDescriptor;
    public static final q2_2 fractionFieldAccessor;
    public static final s1_2 messageDescriptor;
    public static final q2_2 messageFieldAccessor;
    public static final s1_2 payloadDescriptor;
    public static final q2_2 payloadFieldAccessor;

    static {
        e3.a(d3_2.PUBLIC, RemoteIdDescriptors.class.getName());
                {
                    String[] descriptorData = { "" };
                    // Builds the file descriptor on top of its dependencies and
                    // creates an accessor table for each message type it contains
                    F1_2 fileDescriptor =
                            F1_2.n(descriptorData,
                                    new F1_2[] {
                                            MessageProto.fileDescriptor,
                                            OdidMessages.fileDescriptor
                                    });
                    // Indices 0 to 3 follow the order of the message types inside the file
                    // descriptor, so reordering those types in the data would attach these field
                    // names to the wrong descriptors.
                    locationDescriptor = (s1_2) fileDescriptor.m().get(0);
                    locationFieldAccessor = new q2_2(
                            locationDescriptor, new String[] {
                            "Latitude",
                            "Longitude"
                    });
                    fractionDescriptor = (s1_2) fileDescriptor.m().get(1);
                    fractionFieldAccessor = new q2_2(
                            fractionDescriptor, new String[] {
                            "",
                            "Frac"
                    });
                    messageDescriptor = (s1_2) fileDescriptor.m().get(2);
                    messageFieldAccessor = new q2_2(
                            messageDescriptor, new String[] {
                            "PrecTimestamp",
                            "Location",
                            "ReceiverType",
                            "ComponentId",
                            "Timestamp"
                    });
                    payloadDescriptor = (s1_2) fileDescriptor.m().get(3);
                    payloadFieldAccessor = new q2_2(
                            payloadDescriptor, new String[] {
                            "AdslPayload",
                            "OdidPayload",
                            "ReceiverData",
                            "Message"
                    });
                    // Runs only after all four descriptors and accessor tables have been taken
                    // from the file descriptor.
                    fileDescriptor.o();

                }
    }
}
