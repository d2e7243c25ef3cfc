/*
 * Compose's read-only State over any value, under a shorter name.
 */
package composing

typealias ValueHolder = androidx.compose.runtime.State<Any?>
