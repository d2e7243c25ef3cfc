/*
 * Compose's read-only State, holding any value, under this name.
 */
package runtime

typealias ObservableState = androidx.compose.runtime.State<Any?>
