/*
 * A two-parameter function type whose arguments and result are all untyped and nullable.
 */
package functions

typealias Callback2 = (Any?, Any?) -> Any?
