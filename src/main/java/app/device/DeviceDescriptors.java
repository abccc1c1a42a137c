/*
 * At class load, builds a file descriptor from an embedded serialized form with no dependencies,
 * takes its first message type as descriptor, and builds that type's field accessor table.
 */
package app.device;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class DeviceDescriptors {

    public static final s1_2 descriptor;
    public static final q2_2 fieldAccessorTable;

    static {
        e3.a(d3_2.PUBLIC, DeviceDescriptors.class.getName());

        F1_2 fileDescriptor = F1_2.n(new String[]{""}, new F1_2[0]);

        descriptor = (s1_2) fileDescriptor.m().get(0);
        fieldAccessorTable = new q2_2(descriptor, new String[]{"", "", ""});

        fileDescriptor.o();
    }
}
