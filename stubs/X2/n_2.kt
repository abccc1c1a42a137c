// Stand-in for kotlinx.coroutines' SafeCollector (R8 name X2.n_2).
package X2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class n_2(@JvmField val a: FlowCollector<Any?>, @JvmField val b: CoroutineContext) : FlowCollector<Any?> {
    @JvmField
    var c = false

    override suspend fun emit(value: Any?) {
        check(!c) { "Flow emission after the collector was released" }
        // kotlinx.coroutines' SafeCollector compares every context element, but this stub checks
        // only the Job.
        check(currentCoroutineContext()[Job] === b[Job]) { "Flow invariant is violated: emission from another coroutine" }
        a.emit(value)
    }

    fun k() {
        c = true
    }
}
