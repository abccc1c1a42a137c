// Stand-in for androidx.collection's SimpleArrayMap (R8 name r.k_2).
package r;

import java.util.HashMap;

public class k_2<K, V> extends HashMap<K, V> {
}
