// Stand-in for kotlinx.coroutines' Flow under its R8 name W2.d_2.
package W2

interface d_2 {
    suspend fun h(collector: e_2)
}
