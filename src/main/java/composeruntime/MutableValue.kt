/*
 * Compose's MutableState over any value, under the name compiled code uses.
 */
package composeruntime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
