/*
 * Names Compose's MutableState holding any value, nullable values included.
 */
package app.compose.state

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
