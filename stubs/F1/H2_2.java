// Stand-in for protobuf-lite's LazyField.LazyIterator (R8 name F1.H2_2).
package F1;

import java.util.Iterator;
import java.util.Map;

public class H2_2 implements Iterator<Map.Entry<Object, Object>> {
    public Iterator<Map.Entry<Object, Object>> e;

    @Override
    public boolean hasNext() {
        return e.hasNext();
    }

    /**
     * Unlike protobuf, LazyField values are not wrapped.
     */
    @Override
    public Map.Entry<Object, Object> next() {
        return e.next();
    }

    @Override
    public void remove() {
        e.remove();
    }
}
