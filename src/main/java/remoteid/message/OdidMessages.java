/*
 * Builds a descriptor from F1_2.n once, at class load, and publishes five descriptor and accessor
 * pairs as static fields. Each descriptor is taken from fileDescriptor.m() by position, 0 through
 * 4, and paired with a q2_2 built from that descriptor and an ordered list of field names.
 * fileDescriptor.o() runs only after all five pairs exist.
 */
package remoteid.message;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class OdidMessages {
    public static final q2_2 beaconAccessor;
    public static final s1_2 beaconDescriptor;
    public static final q2_2 macRssiAccessor;
    public static final s1_2 macRssiDescriptor;
    public static final q2_2 messageAccessor;
    public static final s1_2 messageDescriptor;
    public static final q2_2 nanInfoAccessor;
    public static final s1_2 nanInfoDescriptor;
    public static final q2_2 wifiBeaconInfoAccessor;
    public static final s1_2 wifiBeaconInfoDescriptor;
    public static final F1_2 fileDescriptor;

    static {
        e3.a(d3_2.PUBLIC, OdidMessages.class.getName());
        fileDescriptor = F1_2.n(new String[]{""}, new F1_2[0]);
        // The index alone decides which descriptor each name list is paired with, so changing an
        // index here pairs names with the wrong descriptor.
        wifiBeaconInfoDescriptor = (s1_2) fileDescriptor.m().get(0);
        wifiBeaconInfoAccessor = new q2_2(wifiBeaconInfoDescriptor, new String[]{"Mac", "Rssi", "Channel", "Frequency"});
        nanInfoDescriptor = (s1_2) fileDescriptor.m().get(1);
        // These three names line up with the mac, rssi and frequency fields of WifiNanInfo, which
        // fetches this accessor in B().
        nanInfoAccessor = new q2_2(nanInfoDescriptor, new String[]{"Mac", "Rssi", "Frequency"});
        beaconDescriptor = (s1_2) fileDescriptor.m().get(2);
        beaconAccessor = new q2_2(beaconDescriptor, new String[]{"Mac", "Rssi"});
        macRssiDescriptor = (s1_2) fileDescriptor.m().get(3);
        macRssiAccessor = new q2_2(macRssiDescriptor, new String[]{"Mac", "Rssi"});
        messageDescriptor = (s1_2) fileDescriptor.m().get(4);
        messageAccessor = new q2_2(messageDescriptor, new String[]{"Counter", "Standard", "WifiBeaconInfo", "WifiNanInfo", "BluetoothLegacyInfo", "BluetoothLongRangeInfo", "EncodedMessage", "TransmissionInfo"});
        fileDescriptor.o();
    }
}
