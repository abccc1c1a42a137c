// Stand-in for kotlinx.coroutines' StateFlowImpl (R8 name W2.q_2); null is kept as X2.l_2.a.
package W2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class q_2 {
    public static final AtomicReferenceFieldUpdater<q_2, Object> i =
            AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "a");
    private volatile Object a;

    public q_2(Object initial) {
        this.a = initial == null ? X2.l_2.a : initial;
    }

    public synchronized boolean b(Object expected, Object update) {
        Object current = a;
        if (expected != null && !current.equals(expected)) {
            return false;
        }
        // Unlike StateFlowImpl, setting a new value here wakes no collectors and bumps no
        // sequence.
        a = update;
        return true;
    }
}
