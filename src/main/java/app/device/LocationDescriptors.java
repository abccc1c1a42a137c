/*
 * In its static block, builds the descriptor for the location message and the field accessor table
 * that LocationBuilder returns from I().
 */
package app.device;

import F1.F1_2;
import F1.d3_2;
import F1.e3;
import F1.q2_2;
import F1.s1_2;

public abstract class LocationDescriptors {

    public static final F1_2 descriptor;

    public static final s1_2 locationDescriptor;
    public static final q2_2 fieldAccessorTable;

    static {
        e3.a(d3_2.PUBLIC, LocationDescriptors.class.getName());

        descriptor = F1_2.n(new String[] { ""
                }, new F1_2[] {});

        // This must follow the creation of descriptor, and element 0 of descriptor.m() is taken as
        // the location message.
        locationDescriptor = (s1_2) descriptor.m().get(0);
        // The names are listed in the same order as LocationBuilder's fields and its tags 13 and
        // 21: latitude first, then longitude.
        fieldAccessorTable = new q2_2(locationDescriptor, new String[] { "Latitude", "Longitude" });

        descriptor.o();
    }
}
