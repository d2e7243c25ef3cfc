/*
 * The continuation that compiled suspend calls take last, resumed with any result.
 */
package transitions

typealias AnimationFrame = kotlin.coroutines.Continuation<Any?>
