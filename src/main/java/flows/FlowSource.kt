/*
 * A short alias for flows of any nullable value.
 */
package flows

typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
