/*
 * A one-parameter function type whose argument and result are both untyped and nullable.
 */
package functions

typealias Callback1 = (Any?) -> Any?
