// Stand-in for protobuf-java's Descriptors.FileDescriptor (R8 name F1.F1_2).
package F1;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class F1_2 {

    private final ArrayList<s1_2> types = new ArrayList<>();

    /**
     * Both arguments are ignored; protobuf-java parses the data and links the dependencies.
     */
    public static F1_2 n(String[] descriptorData, F1_2[] dependencies) {
        return new F1_2();
    }

    // The descriptor data is blank, so each message type is made when its index is first asked for.
    public List<s1_2> m() {
        return new AbstractList<s1_2>() {
            @Override
            public s1_2 get(int index) {
                while (types.size() <= index) {
                    types.add(new s1_2());
                }
                return types.get(index);
            }

            @Override
            public int size() {
                return types.size();
            }
        };
    }

    public void o() {
    }
}
