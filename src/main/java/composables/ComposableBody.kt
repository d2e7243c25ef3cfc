/*
 * A composable body taking one value plus the composer and changed flags.
 */
package composables

typealias ComposableBody = Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>
