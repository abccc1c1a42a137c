// Stand-in for protobuf-lite's SmallSortedMap.EntrySet (R8 name F1.j3_2).
package F1;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * add is unsupported; protobuf's version puts the entry.
 */
public class j3_2 extends AbstractSet<Map.Entry<Object, Object>> {
    private final Set<Map.Entry<Object, Object>> a;

    j3_2(Set<Map.Entry<Object, Object>> entries) {
        this.a = entries;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return a.iterator();
    }

    @Override
    public int size() {
        return a.size();
    }
}
