/*
 * Holds the lock screen's formatted clock text and day label.
 */
package app.lock.screen

data class LockScreenDateTime(val time: String, val day: String)
