// Stand-in for kotlinx.coroutines' mapping FlowCollector (R8 name m2.n_2).
package m2

import kotlinx.coroutines.flow.FlowCollector

class n_2(@JvmField val a: FlowCollector<Any?>, @JvmField val b: X.e_2, @JvmField val c: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        a.emit(b.a(value))
    }
}
