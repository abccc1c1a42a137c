// Stand-in for androidx.datastore's updateData transform lambda (R8 name X.c_2).
package X

class c_2(@JvmField val a: suspend (Any?) -> Any?, @JvmField val b: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = a(p1)
}
