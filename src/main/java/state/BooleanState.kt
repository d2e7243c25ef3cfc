/*
 * Gives Compose's read-only State, with an untyped value, a second name.
 */
package state

typealias BooleanState = androidx.compose.runtime.State<Any?>
