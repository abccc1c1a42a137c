/*
 * Builds a file descriptor in the static block, with LocationDescriptors.descriptor as its
 * dependency, and exposes its first three message descriptors. Each descriptor is paired with a
 * q2_2 made from a fixed array of field names.
 */
package app.device;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class ProtoDescriptors {

    public static final s1_2 settingDescriptor;
    public static final q2_2 settingFieldAccessors;
    public static final s1_2 optionDescriptor;
    public static final q2_2 optionFieldAccessors;
    public static final s1_2 updateDescriptor;
    public static final q2_2 updateFieldAccessors;

    static {
        e3.a(d3_2.PUBLIC, ProtoDescriptors.class.getName());

        F1_2 fileDescriptor = F1_2.n(new String[]{""}, new F1_2[]{LocationDescriptors.descriptor});

        // The three descriptors are picked by indexes 0, 1 and 2 of m(), so each pairing with a
        // name array depends on that order.
        settingDescriptor = (s1_2) fileDescriptor.m().get(0);
        // Position matters: Battery sits at index 4, so inserting or dropping an entry shifts
        // every later name passed to q2_2.
        String[] settingFields = {"State", "DetailedState", "RidReady", "", "Battery", "BatteryPercentage", "InputVoltage", "", "", "", "Satellites", "", "Cellid", "Charging", "Timestamp", "Location"};
        settingFieldAccessors = new q2_2(settingDescriptor, settingFields);

        optionDescriptor = (s1_2) fileDescriptor.m().get(1);
        String[] optionFields = {"State", "Flags", "DetailedState", "BatteryPercentage", "InputVoltage", "", "Satellites", "Timestamp"};
        optionFieldAccessors = new q2_2(optionDescriptor, optionFields);

        updateDescriptor = (s1_2) fileDescriptor.m().get(2);
        String[] updateFields = {"", "", "SerialNumber", "Rssi", "Status"};
        updateFieldAccessors = new q2_2(updateDescriptor, updateFields);

        fileDescriptor.o();
    }
}
