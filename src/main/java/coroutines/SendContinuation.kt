/*
 * The continuation type of a suspend call that yields a nullable String.
 */
package coroutines

typealias SendContinuation = kotlin.coroutines.Continuation<String?>
