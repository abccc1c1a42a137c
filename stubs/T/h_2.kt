// Stand-in for androidx.datastore's DataStore (R8 name T.h_2).
package T

interface h_2 {
    fun g(): W2.d_2

    suspend fun c(transform: suspend (Any?) -> Any?): Any?
}
