/*
 * Builds the descriptor and accessor table for each of three message types once, at class load. It
 * takes them from the file descriptor's m() list at indexes 0, 1 and 2. stateFieldNames lists
 * State before SerialNumber, the same order as field numbers 1 and 2 that DeviceState writes.
 */
package app.device;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class StatusDescriptors {

    public static final s1_2 deviceInfoDescriptor;
    public static final q2_2 deviceInfoAccessorTable;

    public static final s1_2 deviceStatusDescriptor;
    public static final q2_2 deviceStatusAccessorTable;

    public static final s1_2 stateDescriptor;
    public static final q2_2 stateAccessorTable;

    static {
        e3.a(d3_2.PUBLIC, StatusDescriptors.class.getName());

        F1_2 fileDescriptor = F1_2.n(new String[]{""}, new F1_2[0]);

        deviceInfoDescriptor = (s1_2)fileDescriptor.m().get(0);
        String[] deviceInfoFieldNames = {"SerialNumber", "MacAddress", "Name", "InstanceHashCode", "Model"};
        deviceInfoAccessorTable = new q2_2(deviceInfoDescriptor, deviceInfoFieldNames);

        deviceStatusDescriptor = (s1_2)fileDescriptor.m().get(1);
        String[] deviceStatusFieldNames = {"DeviceInfo", "State"};
        deviceStatusAccessorTable = new q2_2(deviceStatusDescriptor, deviceStatusFieldNames);

        stateDescriptor = (s1_2)fileDescriptor.m().get(2);
        String[] stateFieldNames = {"State", "SerialNumber"};
        stateAccessorTable = new q2_2(stateDescriptor, stateFieldNames);

        // o() runs only after all three tables are built.
        fileDescriptor.o();
    }
}
