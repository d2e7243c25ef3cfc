/*
 * A function type with no parameters whose result may be anything or null.
 */
package functions

typealias Callback0 = () -> Any?
