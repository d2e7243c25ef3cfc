/*
 * Names Compose's MutableState over a nullable value of any type.
 */
package uistate

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
