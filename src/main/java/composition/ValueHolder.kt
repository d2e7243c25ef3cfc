/*
 * Compose's State of any value, named as the compiled layouts read it.
 */
package composition

typealias ValueHolder = androidx.compose.runtime.State<Any?>
