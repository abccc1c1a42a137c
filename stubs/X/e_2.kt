// Stand-in for a kotlinx.coroutines flow transform lambda (R8 name X.e_2).
package X

class e_2(@JvmField val a: suspend (Any?) -> Any?)
