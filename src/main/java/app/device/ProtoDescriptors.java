package app.device;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class ProtoDescriptors {

    public static final s1_2 statusDescriptor;
    public static final q2_2 statusFieldAccessors;
    public static final s1_2 flagsDescriptor;
    public static final q2_2 flagsFieldAccessors;
    public static final s1_2 beaconInfoDescriptor;
    public static final q2_2 beaconInfoFieldAccessors;

    static {
        e3.a(d3_2.PUBLIC, ProtoDescriptors.class.getName());

        F1_2 fileDescriptor = F1_2.n(new String[]{""}, new F1_2[]{LocationDescriptors.descriptor});

        statusDescriptor = (s1_2) fileDescriptor.m().get(0);
        String[] statusFields = {"State", "DetailedState", "RidReady", "", "Battery", "BatteryPercentage", "InputVoltage", "", "", "", "Satellites", "", "Cellid", "Charging", "Timestamp", "Location"};
        statusFieldAccessors = new q2_2(statusDescriptor, statusFields);

        flagsDescriptor = (s1_2) fileDescriptor.m().get(1);
        String[] flagsFields = {"State", "Flags", "DetailedState", "BatteryPercentage", "InputVoltage", "", "Satellites", "Timestamp"};
        flagsFieldAccessors = new q2_2(flagsDescriptor, flagsFields);

        beaconInfoDescriptor = (s1_2) fileDescriptor.m().get(2);
        String[] beaconInfoFields = {"", "", "SerialNumber", "Rssi", "Status"};
        beaconInfoFieldAccessors = new q2_2(beaconInfoDescriptor, beaconInfoFields);

        fileDescriptor.o();
    }
}
