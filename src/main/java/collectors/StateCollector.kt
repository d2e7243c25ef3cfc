/*
 * Gives kotlinx's FlowCollector of any value a shorter name.
 */
package collectors

typealias StateCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
