// Stand-in for protobuf-lite's SmallSortedMap (R8 name F1.g3_2); entries come in key order.
package F1;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class g3_2 extends TreeMap<Object, Object> {
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new j3_2(super.entrySet());
    }
}
