/*
 * Wraps a TimedValue of any type as a successful ResultBase.
 */
package app.ads2

data class Success(val adPack: TimedValue<*>) : ResultBase()
