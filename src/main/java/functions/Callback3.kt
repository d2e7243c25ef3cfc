/*
 * A three-parameter function type with untyped, nullable arguments and an untyped, nullable
 * result.
 */
package functions

typealias Callback3 = (Any?, Any?, Any?) -> Any?
