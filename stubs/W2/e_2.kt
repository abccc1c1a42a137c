// Stand-in for kotlinx.coroutines' FlowCollector (R8 name W2.e_2).
package W2

typealias e_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
