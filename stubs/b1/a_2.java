// Stand-in for Play services' GoogleApi listener registry (R8 name b1.a_2).
package b1;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Map<Q0.g_2, Integer> a = new HashMap<>();

    public boolean b(Q0.g_2 listenerKey, int methodKey) {
        return a.remove(listenerKey) != null;
    }
}
